package org.quamevik.api.rule;

import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs before a business object is updated; an exception refuses the update.
 */
public interface UpdateRule {

	/**
	 * Throw to refuse the update; returning normally lets it go on.
	 */
	void update(UpdateContext context) throws BusinessException;
}
