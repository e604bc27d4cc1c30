/*
 * Lets around advice proceed into the validateDbObjectExistsForSource body, using the bean from
 * the passed array.
 */
package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class ConsoleFacadeBean$AjcClosure31 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure31(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The UID comes from captured index 1, and the primitive boolean result is boxed because
		// run must return an Object.
		return Conversions.booleanObject(ConsoleFacadeBean.validateDbObjectExistsForSource_aroundBody30((ConsoleFacadeBean) args[0], (UID) state[1]));
	}
}
