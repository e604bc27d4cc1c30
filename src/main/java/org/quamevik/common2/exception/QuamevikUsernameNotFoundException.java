package org.quamevik.common2.exception;

import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * A log-in of a user that does not exist.
 */
public class QuamevikUsernameNotFoundException extends UsernameNotFoundException {

	private static final long serialVersionUID = 1L;

	/**
	 * As a UsernameNotFoundException, DaoAuthenticationProvider by default hides it behind a
	 * bad-credentials failure.
	 */
	public QuamevikUsernameNotFoundException(String message) {
		super(message);
	}
}
