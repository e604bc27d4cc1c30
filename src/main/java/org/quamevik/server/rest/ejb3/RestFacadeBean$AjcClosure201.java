/*
 * AspectJ around closure that proceeds into cacheTemporaryObject_aroundBody200 with a String, an
 * EntityObjectVO and a JoinPoint, all taken from the state.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class RestFacadeBean$AjcClosure201 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure201(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The JoinPoint in state[3] is handed to the body as its last argument, after the two
		// values.
		return RestFacadeBean.cacheTemporaryObject_aroundBody200((RestFacadeBean) args[0],(String) state[1],(EntityObjectVO<?>) state[2],(JoinPoint) state[3]);
	}


}
