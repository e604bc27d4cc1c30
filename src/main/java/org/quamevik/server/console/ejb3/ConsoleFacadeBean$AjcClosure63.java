/*
 * Lets around advice proceed into the clearUserPreferences body for the bean in the passed array.
 */
package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure63 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure63(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The string comes from captured index 1, and run then yields null.
		ConsoleFacadeBean.clearUserPreferences_aroundBody62((ConsoleFacadeBean) args[0], (String) state[1]);
		return null;
	}
}
