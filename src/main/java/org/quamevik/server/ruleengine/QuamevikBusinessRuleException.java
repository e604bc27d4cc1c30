package org.quamevik.server.ruleengine;

import org.quamevik.common2.exception.CommonBusinessException;

/**
 * A rule refused what was asked: its BusinessException, passed on unchecked.
 */
public class QuamevikBusinessRuleException extends CommonBusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * The cause keeps the rule's own failure for whoever catches this.
	 */
	public QuamevikBusinessRuleException(String message, Throwable cause) {
		super(message, cause);
	}
}
