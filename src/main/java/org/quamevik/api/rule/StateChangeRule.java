package org.quamevik.api.rule;

import org.quamevik.api.context.RuleContext;
import org.quamevik.api.exception.BusinessException;

/**
 * Runs when a business object goes through the state transition that it is attached to.
 */
public interface StateChangeRule {

	/**
	 * Takes the plain RuleContext; the transition is the one the rule is attached to.
	 */
	void changeState(RuleContext context) throws BusinessException;
}
