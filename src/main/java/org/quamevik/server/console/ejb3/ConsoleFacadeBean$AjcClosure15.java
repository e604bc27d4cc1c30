/*
 * Lets around advice proceed into the setProductionEnvironment body, taking the bean from the
 * passed array and one flag from the captured array.
 */
package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConsoleFacadeBean$AjcClosure15 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure15(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The flag is unboxed from captured index 1, and run then yields null.
		ConsoleFacadeBean.setProductionEnvironment_aroundBody14((ConsoleFacadeBean) args[0], Conversions.booleanValue(state[1]));
		return null;
	}
}
