/*
 * AspectJ around closure that proceeds into evictTemporaryObject_aroundBody210 with the String in
 * state[1] and the JoinPoint in state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure211 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure211(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		RestFacadeBean.evictTemporaryObject_aroundBody210((RestFacadeBean) args[0],(String) state[1],(JoinPoint) state[2]);
		// The body returns no value, so null is handed back to the advice.
		return null;
	}


}
