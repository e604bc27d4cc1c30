package org.quamevik.api.rule;

import org.quamevik.api.context.InsertContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs after a new business object is inserted.
 */
public interface InsertFinalRule {

	/**
	 * The business object in the context is already inserted when this runs.
	 */
	void insertFinal(InsertContext context) throws BusinessException;
}
