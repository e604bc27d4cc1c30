package org.quamevik.common;

/**
 * An error the server can not go on from.
 */
public class QuamevikFatalException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so it passes through methods without throws clauses.
	 */
	public QuamevikFatalException(String message) {
		super(message);
	}
}
