/*
 * AspectJ around closure that proceeds into getTemporaryObject_aroundBody204 with the uncast
 * object in state[1] and the JoinPoint in state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure205 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure205(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// state[1] is passed on as a plain Object, so no cast can fail for it.
		return RestFacadeBean.getTemporaryObject_aroundBody204((RestFacadeBean) args[0],state[1],(JoinPoint) state[2]);
	}


}
