package org.quamevik.common2.exception;

/**
 * A record could not be created.
 */
public class CommonCreateException extends CommonBusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * A CommonBusinessException, so a handler for that type also catches this.
	 */
	public CommonCreateException(String message) {
		super(message);
	}
}
