package org.quamevik.api.rule;

import org.quamevik.api.context.PrintFinalContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs after a business object is printed.
 */
public interface PrintFinalRule {

	/**
	 * Beside the business object, the context gives what was printed.
	 */
	void printFinal(PrintFinalContext context) throws BusinessException;
}
