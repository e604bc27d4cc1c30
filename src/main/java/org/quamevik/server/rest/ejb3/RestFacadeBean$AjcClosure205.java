package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure205 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure205(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = super.state;
		// The key at index 1 is forwarded as Object without a cast; the join point follows at
		// index 2.
		return RestFacadeBean.getTemporaryObject_aroundBody204((RestFacadeBean) state[0],state2[1],(JoinPoint) state2[2]);
	}


}
