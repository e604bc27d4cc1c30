package org.quamevik.common2.exception;

/**
 * A record does not satisfy the rules for its values.
 */
public class CommonValidationException extends CommonBusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * A CommonBusinessException, so a handler for that type also catches this.
	 */
	public CommonValidationException(String message) {
		super(message);
	}
}
