/*
 * Lets around advice proceed into the setIndexerEnabled body, taking the bean from the passed
 * array and two flags from the captured array.
 */
package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConsoleFacadeBean$AjcClosure41 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure41(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Captured index 1 feeds the first boolean parameter and index 2 the second, and run then
		// yields null.
		ConsoleFacadeBean.setIndexerEnabled_aroundBody40((ConsoleFacadeBean) args[0], Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]));
		return null;
	}
}
