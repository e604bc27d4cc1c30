package org.quamevik.api.rule;

import org.quamevik.api.context.GenerateContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs when a business object is generated from others, before it is saved.
 */
public interface GenerateRule {

	/**
	 * Runs before the save, so changes made to the generated object here precede it.
	 */
	void generate(GenerateContext context) throws BusinessException;
}
