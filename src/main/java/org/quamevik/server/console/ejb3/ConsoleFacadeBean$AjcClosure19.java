package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure19 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure19(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array and returns the underlying result as is; no arguments
	 * are read.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ConsoleFacadeBean.getSystemPropertiesAsHtml_aroundBody18((ConsoleFacadeBean) args[0]);
	}
}
