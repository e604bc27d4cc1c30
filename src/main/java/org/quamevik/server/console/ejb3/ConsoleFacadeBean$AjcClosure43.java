package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure43 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure43(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array and runs the call without arguments; the result is
	 * always null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConsoleFacadeBean.rebuildLuceneIndex_aroundBody42((ConsoleFacadeBean) args[0]);
		return null;
	}
}
