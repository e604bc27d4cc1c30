package org.quamevik.api.rule;

import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs after a business object is deleted.
 */
public interface DeleteFinalRule {

	/**
	 * Gets the same kind of context as DeleteRule, but after the deletion.
	 */
	void deleteFinal(DeleteContext context) throws BusinessException;
}
