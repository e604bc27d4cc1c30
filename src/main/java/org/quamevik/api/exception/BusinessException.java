package org.quamevik.api.exception;

/**
 * An error of business logic, such as a save that a rule refuses.
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}

	/**
	 * An error with the resource key of its message and the message in the given locale.
	 */
	public BusinessException(String resourceKey, String message, java.util.Locale locale) {
		// Only the message reaches the exception; the resource key and the locale are not stored.
		super(message);
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
