package org.quamevik.api.rule;

import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs after a business object is updated.
 */
public interface UpdateFinalRule {

	/**
	 * The business object is already updated when this runs.
	 */
	void updateFinal(UpdateContext context) throws BusinessException;
}
