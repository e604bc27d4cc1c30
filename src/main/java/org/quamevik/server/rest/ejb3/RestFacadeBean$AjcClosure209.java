/*
 * AspectJ around closure that proceeds into evictTemporaryObject_aroundBody208 with a String from
 * state[1] and a JoinPoint from state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure209 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure209(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		RestFacadeBean.evictTemporaryObject_aroundBody208((RestFacadeBean) args[0],(String) state[1],(JoinPoint) state[2]);
		// The body is void, so run returns null to the advice.
		return null;
	}


}
