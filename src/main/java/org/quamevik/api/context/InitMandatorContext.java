package org.quamevik.api.context;

import org.quamevik.common.UID;

/**
 * The context of a rule that sets up a mandator.
 */
public interface InitMandatorContext extends RuleContext {

	/**
	 * The mandator being set up, given as a common UID.
	 */
	UID getMandatorId();
}
