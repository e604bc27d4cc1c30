package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure11 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure11(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array and returns whatever the underlying call yields,
	 * without converting it.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ConsoleFacadeBean.gatDalMemoryLoad_aroundBody10((ConsoleFacadeBean) args[0]);
	}
}
