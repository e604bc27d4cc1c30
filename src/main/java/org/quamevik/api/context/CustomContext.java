package org.quamevik.api.context;

/**
 * The context of a custom rule.
 */
public interface CustomContext extends RuleContext {

	/**
	 * Whether the business object is saved after the rule has run; it is by default.
	 */
	void setUpdateAfterExecution(boolean updateAfterExecution);
}
