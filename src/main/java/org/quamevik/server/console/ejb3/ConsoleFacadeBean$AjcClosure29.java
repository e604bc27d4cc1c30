package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure29 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure29(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array and returns the underlying result as is; no arguments
	 * are read.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ConsoleFacadeBean.checkDatasources_aroundBody28((ConsoleFacadeBean) args[0]);
	}
}
