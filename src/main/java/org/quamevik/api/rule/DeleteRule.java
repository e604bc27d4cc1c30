package org.quamevik.api.rule;

import org.quamevik.api.context.DeleteContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs before a business object is deleted; an exception refuses the deletion.
 */
public interface DeleteRule {

	/**
	 * Throw to refuse the deletion; returning normally lets it go on.
	 */
	void delete(DeleteContext context) throws BusinessException;
}
