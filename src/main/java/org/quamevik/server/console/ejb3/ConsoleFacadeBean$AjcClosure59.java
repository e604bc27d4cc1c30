/*
 * Lets around advice proceed into the startMaintenance body, using the bean from the passed array.
 */
package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure59 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure59(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The string array comes from captured index 1, and the result is returned as is.
		return ConsoleFacadeBean.startMaintenance_aroundBody58((ConsoleFacadeBean) args[0], (String[]) state[1]);
	}
}
