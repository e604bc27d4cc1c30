package org.quamevik.common2.exception;

import org.springframework.security.authentication.BadCredentialsException;

/**
 * A log-in or password change with a wrong password.
 */
public class QuamevikBadCredentialsException extends BadCredentialsException {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays a BadCredentialsException, so Spring Security treats it as bad credentials.
	 */
	public QuamevikBadCredentialsException(String message) {
		super(message);
	}
}
