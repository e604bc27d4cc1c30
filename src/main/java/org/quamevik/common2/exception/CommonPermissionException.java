package org.quamevik.common2.exception;

/**
 * The current user may not do what was asked.
 */
public class CommonPermissionException extends CommonBusinessException {

	private static final long serialVersionUID = 1L;

	public CommonPermissionException() {
		// Without a message, "permission.denied" is used.
		this("permission.denied");
	}

	public CommonPermissionException(String message) {
		super(message);
	}
}
