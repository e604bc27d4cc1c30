package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure25 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure25(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array and returns the underlying result as is; no arguments
	 * are read.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ConsoleFacadeBean.rebuildConstraints_aroundBody24((ConsoleFacadeBean) args[0]);
	}
}
