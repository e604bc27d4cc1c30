/*
 * A QuamevikUserDetails with all of the user's data except the password hash, its salt and its
 * hash algorithm.
 */
package org.quamevik.server.security;

import java.util.Collection;
import java.util.Date;

import org.quamevik.common.UID;
import org.quamevik.common.valuelistprovider.UserLoginRestriction;
import org.springframework.security.core.GrantedAuthority;

/**
 * The details of a user without his password, as they are cached.
 */
public class QuamevikUserDetailsWithoutCredentials extends QuamevikUserDetails {

	private static final long serialVersionUID = 1L;

	public QuamevikUserDetailsWithoutCredentials(String username, boolean enabled, boolean accountNonExpired,
			boolean credentialsNonExpired, boolean accountNonLocked, Collection<? extends GrantedAuthority> authorities, UID userUID,
			String email, UserLoginRestriction loginRestriction, boolean superUser, String firstName, String lastName,
			Date passwordChanged, boolean passwordChangeRequired, Date expirationDate) {
		// The empty password passes User's null check; with null salt and algorithm,
		// testUserDetails would compare a 64-character SHA-256 hex hash with "", which never
		// match, so these details cannot pass a password check.
		super(username, "", null, null, enabled, accountNonExpired, credentialsNonExpired, accountNonLocked, authorities, userUID,
				email, loginRestriction, superUser, firstName, lastName, passwordChanged, passwordChangeRequired, expirationDate);
	}
}
