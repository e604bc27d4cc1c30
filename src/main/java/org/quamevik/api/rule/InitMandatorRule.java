package org.quamevik.api.rule;

import org.quamevik.api.context.InitMandatorContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs when a mandator is set up.
 */
public interface InitMandatorRule {

	/**
	 * The context gives the UID of the mandator being set up.
	 */
	void initMandator(InitMandatorContext context) throws BusinessException;
}
