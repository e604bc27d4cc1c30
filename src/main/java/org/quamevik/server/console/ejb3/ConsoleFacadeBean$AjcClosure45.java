package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure45 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure45(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array and returns the underlying result as is; no arguments
	 * are read.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ConsoleFacadeBean.fixRecordGrantPkAlias_aroundBody44((ConsoleFacadeBean) args[0]);
	}
}
