package org.quamevik.server.security;

import java.util.Collection;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * The authentication of a user by an authentication rule, which named him from what his request
 * brought; its details are the id of the session it opened.
 */
public class QuamevikRuleBasedAuthenticationToken extends AbstractAuthenticationToken {

	private static final long serialVersionUID = 1L;

	private final String username;

	public QuamevikRuleBasedAuthenticationToken(String username, Collection<? extends GrantedAuthority> authorities) {
		super(authorities);
		this.username = username;
		// Marked authenticated on creation, since the rule has already named the user.
		setAuthenticated(true);
	}

	@Override
	public Object getCredentials() {
		// No credentials are kept; the rule's decision takes their place.
		return null;
	}

	@Override
	public Object getPrincipal() {
		return username;
	}
}
