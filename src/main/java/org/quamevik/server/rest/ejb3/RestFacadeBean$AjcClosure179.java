/*
 * AspectJ around closure that proceeds into getTree with two String arguments, taken from state[1]
 * and state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure179 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure179(Object[] state) {
		super(state);
	}

	/**
	 * state[0] is never read here, so the body's arguments start at index 1.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.getTree_aroundBody178((RestFacadeBean) args[0],(String) state[1],(String) state[2]);
	}


}
