package org.quamevik.api.rule;

import org.quamevik.api.context.CustomContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs on a business object when it is asked for.
 */
public interface CustomRule {

	/**
	 * Unless the rule turns it off through the context, the business object is saved afterwards.
	 */
	void custom(CustomContext context) throws BusinessException;
}
