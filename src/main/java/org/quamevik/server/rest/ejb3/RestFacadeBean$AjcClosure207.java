/*
 * AspectJ around closure that resumes getTemporaryObject_aroundBody206 with the object in state[1]
 * and the JoinPoint in state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure207 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure207(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Only state[2] is cast here, and a wrong type in that slot throws ClassCastException.
		return RestFacadeBean.getTemporaryObject_aroundBody206((RestFacadeBean) args[0],state[1],(JoinPoint) state[2]);
	}


}
