package org.quamevik.common2.exception;

import org.springframework.security.core.AuthenticationException;

/**
 * A log-in with a password where the server parameter SECURITY_PASSWORD_BASED_AUTHENTICATION_ALLOWED
 * forbids it.
 */
public class QuamevikPasswordBasedLoginForbiddenException extends AuthenticationException {

	private static final long serialVersionUID = 1L;

	public QuamevikPasswordBasedLoginForbiddenException() {
		// The message is this fixed key and nothing else; the exception carries no other state.
		super("password.based.login.forbidden");
	}
}
