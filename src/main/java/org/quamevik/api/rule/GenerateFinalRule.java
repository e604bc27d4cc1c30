package org.quamevik.api.rule;

import org.quamevik.api.context.GenerateContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs when a business object is generated from others, after it is saved.
 */
public interface GenerateFinalRule {

	/**
	 * Runs once the generated object is saved; GenerateRule runs before that.
	 */
	void generateFinal(GenerateContext context) throws BusinessException;
}
