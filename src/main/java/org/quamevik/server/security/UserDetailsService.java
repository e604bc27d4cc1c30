package org.quamevik.server.security;

import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * Cached quamevik user details service interface.
 */
public interface UserDetailsService extends org.springframework.security.core.userdetails.UserDetailsService {

	/**
	 * Finds user by username and caches the result.
	 */
	QuamevikUserDetailsWithoutCredentials findUserByUsernameCached(String username, boolean withinNewTransaction) throws UsernameNotFoundException;

	/**
	 * Log login attempt.
	 */
	void logAttempt(String username, boolean successful);

	/**
	 * Logs user's last login.
	 */
	void logLastLogin(QuamevikUserDetailsWithoutCredentials user);
	
}
