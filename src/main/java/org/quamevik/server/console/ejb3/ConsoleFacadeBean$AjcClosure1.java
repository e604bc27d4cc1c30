package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.Priority;

public class ConsoleFacadeBean$AjcClosure1 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure1(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed array but the four arguments from the captured array at
	 * indexes 1 to 4, and returns null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConsoleFacadeBean.sendClientNotification_aroundBody0((ConsoleFacadeBean) args[0], (String) state[1], (String) state[2], (Priority) state[3], (String) state[4]);
		return null;
	}
}
