/*
 * Lets around advice proceed into the setSideviewMenuWidth body, using the bean from the passed
 * array.
 */
package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class ConsoleFacadeBean$AjcClosure67 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure67(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Captured index 1 is unboxed to the int, indexes 2 and 3 to booleans in parameter order,
		// and index 4 is the UID array.
		return ConsoleFacadeBean.setSideviewMenuWidth_aroundBody66((ConsoleFacadeBean) args[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (UID[]) state[4]);
	}
}
