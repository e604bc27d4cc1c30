package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.Priority;

public class ConsoleFacadeBean$AjcClosure1 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure1(Object[] args) {
		super(args);
	}
	/**
	 * Takes the bean from the passed state but the four arguments from the captured array at
	 * indexes 1 to 4, and returns null.
	 */
	public Object run(Object[] state) {
		Object[] args = this.state;
		ConsoleFacadeBean.sendClientNotification_aroundBody0((ConsoleFacadeBean) state[0], (String) args[1], (String) args[2], (Priority) args[3], (String) args[4]);
		return null;
	}
}
