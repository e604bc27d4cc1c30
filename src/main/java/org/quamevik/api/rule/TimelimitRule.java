package org.quamevik.api.rule;

import org.quamevik.api.context.JobContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs from a job on a business object whose time limit has come.
 */
public interface TimelimitRule {

	/**
	 * Shares JobContext with JobRule; the business object is the one whose time limit came.
	 */
	void timelimit(JobContext context) throws BusinessException;
}
