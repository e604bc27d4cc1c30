/*
 * Holds a user already authenticated by single sign-on, in Spring Security's form: the username is
 * the principal and the provider's access token the credentials, while the UID of the SSO
 * authentication used and the refresh token are read through their own getters.
 */
package org.quamevik.server.security;

import java.util.Collection;

import org.quamevik.common.UID;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * The authentication of a user by single sign-on: the SSO authentication it came through and the
 * tokens its provider issued.
 */
public class QuamevikSsoAuthenticationToken extends AbstractAuthenticationToken {

	private static final long serialVersionUID = 1L;

	private final String username;
	private final UID ssoAuth;
	private final String accessToken;
	private final String refreshToken;

	public QuamevikSsoAuthenticationToken(String username, UID ssoAuth, String accessToken, String refreshToken,
			Collection<? extends GrantedAuthority> authorities) {
		super(authorities);
		this.username = username;
		this.ssoAuth = ssoAuth;
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
		// Set authenticated at once, so whoever constructs it must already have checked the user
		// with the provider.
		setAuthenticated(true);
	}

	@Override
	public Object getCredentials() {
		return accessToken;
	}

	@Override
	public Object getPrincipal() {
		return username;
	}

	public UID getSsoAuth() {
		return ssoAuth;
	}

	public String getRefreshToken() {
		return refreshToken;
	}
}
