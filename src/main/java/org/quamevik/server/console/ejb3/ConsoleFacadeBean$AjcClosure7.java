package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure7 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure7(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array and runs the call without arguments; the result is
	 * always null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConsoleFacadeBean.invalidateAllCaches_aroundBody6((ConsoleFacadeBean) args[0]);
		return null;
	}
}
