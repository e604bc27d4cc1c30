package org.quamevik.common2.exception;

/**
 * A record that was asked for does not exist.
 */
public class CommonFinderException extends CommonBusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * A CommonBusinessException, so it passes unchecked like the others.
	 */
	public CommonFinderException(String message) {
		super(message);
	}
}
