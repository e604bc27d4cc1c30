package org.quamevik.common.security;

import java.util.Collection;

import org.quamevik.common2.exception.CommonBusinessException;
import org.springframework.security.authentication.rcp.RemoteAuthenticationException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;

/**
 * Log-in and change of password as the clients ask for them.
 */
public interface RemoteAuthenticationManager {

	/**
	 * Authenticates the user; returns the authorities granted to him.
	 */
	Collection<? extends GrantedAuthority> attemptAuthentication(String username, String password) throws RemoteAuthenticationException;

	void changePassword(String username, String oldpassword, String newpassword, String customUsage)
			throws AuthenticationException, CommonBusinessException;
}
