package org.quamevik.api.rule;

import org.quamevik.api.context.JobContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs as a job, or as a job's step on one business object.
 */
public interface JobRule {

	/**
	 * The context holds a business object only when this runs as a step on one.
	 */
	void execute(JobContext context) throws BusinessException;
}
