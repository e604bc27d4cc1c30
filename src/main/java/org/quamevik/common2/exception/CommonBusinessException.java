package org.quamevik.common2.exception;

/**
 * A business error that is reported to the caller. It is unchecked, so it passes through the
 * facades' closures.
 */
public class CommonBusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CommonBusinessException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause, so its stack trace travels with the error.
	 */
	public CommonBusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
