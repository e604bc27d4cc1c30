package org.quamevik.api.rule;

import org.quamevik.api.context.InsertContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs before a new business object is inserted; an exception refuses the insert.
 */
public interface InsertRule {

	/**
	 * Throw to refuse the insert; returning normally lets it go on.
	 */
	void insert(InsertContext context) throws BusinessException;
}
