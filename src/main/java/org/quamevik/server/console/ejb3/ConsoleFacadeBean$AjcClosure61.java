package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure61 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure61(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array and runs the call without arguments; the result is
	 * always null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConsoleFacadeBean.stopMaintenance_aroundBody60((ConsoleFacadeBean) args[0]);
		return null;
	}
}
