package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure63 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure63(Object[] args) {
		super(args);
	}
	/**
	 * Forwards the String at captured index 1 to the underlying call, then returns null because
	 * nothing is produced.
	 */
	public Object run(Object[] state) {
		Object[] args = this.state;
		ConsoleFacadeBean.clearUserPreferences_aroundBody62((ConsoleFacadeBean) state[0], (String) args[1]);
		return null;
	}
}
