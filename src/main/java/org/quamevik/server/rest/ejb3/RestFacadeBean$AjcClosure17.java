/*
 * AspectJ around closure that resumes changePassword with four String arguments, taken in order
 * from state[1] through state[4].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure17 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure17(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		RestFacadeBean.changePassword_aroundBody16((RestFacadeBean) args[0],(String) state[1],(String) state[2],(String) state[3],(String) state[4]);
		// The body returns nothing, so run hands null back to the advice.
		return null;
	}


}
