/*
 * AspectJ around closure that proceeds into getTreeWithSearch with three String arguments, taken
 * from state[1] to state[3].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure175 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure175(Object[] state) {
		super(state);
	}

	/**
	 * The body's result goes back to the advice unchanged.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.getTreeWithSearch_aroundBody174((RestFacadeBean) args[0],(String) state[1],(String) state[2],(String) state[3]);
	}


}
