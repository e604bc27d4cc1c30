package org.quamevik.api.rule;

import org.quamevik.api.context.RuleContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs before a business object is printed.
 */
public interface PrintRule {

	/**
	 * Takes the plain RuleContext; no context specific to printing exists.
	 */
	void print(RuleContext context) throws BusinessException;
}
