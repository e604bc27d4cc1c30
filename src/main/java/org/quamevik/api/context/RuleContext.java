package org.quamevik.api.context;

import org.quamevik.api.User;

/**
 * What a rule is given: the business object it runs on and the user who acts.
 */
public interface RuleContext {

	/**
	 * Every rule context offers the acting user; the subinterfaces add their own data.
	 */
	User getUser();

	/**
	 * The business object the rule runs on, as the given class.
	 */
	<T> T getBusinessObject(Class<T> type);
}
