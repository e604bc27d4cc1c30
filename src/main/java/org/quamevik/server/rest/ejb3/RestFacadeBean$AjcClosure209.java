package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure209 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure209(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = super.state;
		// The eviction returns nothing, so null is handed back to the advice chain.
		RestFacadeBean.evictTemporaryObject_aroundBody208((RestFacadeBean) state[0],(String) state2[1],(JoinPoint) state2[2]);
		return null;
	}


}
