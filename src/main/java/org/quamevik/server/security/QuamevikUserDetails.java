/*
 * Extends Spring Security's User with what this server's log-in needs beyond username, password,
 * account flags and authorities: the salt and hash algorithm PasswordEncoderFactory checks a
 * password with, the user's UID, name and e-mail, his login restriction, superuser flag, and
 * password and expiration dates. All fields are final and set once by the constructor.
 */
package org.quamevik.server.security;

import java.util.Collection;
import java.util.Date;

import org.quamevik.common.UID;
import org.quamevik.common.valuelistprovider.UserLoginRestriction;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

/**
 * A user as log-in sees him: his password hash with its salt and hash algorithm, his state and
 * his authorities.
 */
public class QuamevikUserDetails extends User {

	private static final long serialVersionUID = 1L;

	/**
	 * Prefixed to the lower-cased login and password before hashing; PasswordEncoderFactory.encode
	 * treats null as empty.
	 */
	private final String salt;
	/**
	 * 2 selects SHA-512, any other value, null included, SHA-256; e.g. 2 with salt "ab" and input
	 * "x" hashes "abx" with SHA-512.
	 */
	private final Integer hashAlgorithm;
	private final UID userUID;
	private final String email;
	private final UserLoginRestriction loginRestriction;
	private final boolean superUser;
	private final String firstName;
	private final String lastName;
	private final Date passwordChanged;
	private final boolean passwordChangeRequired;
	private final Date expirationDate;

	public QuamevikUserDetails(String username, String password, String salt, Integer hashAlgorithm, boolean enabled,
			boolean accountNonExpired, boolean credentialsNonExpired, boolean accountNonLocked,
			Collection<? extends GrantedAuthority> authorities, UID userUID, String email, UserLoginRestriction loginRestriction,
			boolean superUser, String firstName, String lastName, Date passwordChanged, boolean passwordChangeRequired, Date expirationDate) {
		// The password given here is the stored hex hash that
		// PasswordEncoderFactory.testUserDetails compares against; Spring's User rejects a null or
		// empty username and a null password.
		super(username, password, enabled, accountNonExpired, credentialsNonExpired, accountNonLocked, authorities);
		this.salt = salt;
		this.hashAlgorithm = hashAlgorithm;
		this.userUID = userUID;
		this.email = email;
		this.loginRestriction = loginRestriction;
		this.superUser = superUser;
		this.firstName = firstName;
		this.lastName = lastName;
		this.passwordChanged = passwordChanged;
		this.passwordChangeRequired = passwordChangeRequired;
		this.expirationDate = expirationDate;
	}

	public String getSalt() {
		return salt;
	}

	public Integer getHashAlgorithm() {
		return hashAlgorithm;
	}

	public UID getUserUID() {
		return userUID;
	}

	public String getEmail() {
		return email;
	}

	public UserLoginRestriction getLoginRestriction() {
		return loginRestriction;
	}

	public boolean isSuperUser() {
		return superUser;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public Date getPasswordChanged() {
		return passwordChanged;
	}

	public boolean isPasswordChangeRequired() {
		return passwordChangeRequired;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}
}
