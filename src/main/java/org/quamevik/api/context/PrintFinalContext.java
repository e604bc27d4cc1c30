package org.quamevik.api.context;

import java.util.Collection;

/**
 * The context of a rule after printing: the business object and what was printed.
 */
public interface PrintFinalContext extends RuleContext {

	/**
	 * The element type is open, so a rule must test the class of each printout.
	 */
	Collection<?> getPrintouts();
}
