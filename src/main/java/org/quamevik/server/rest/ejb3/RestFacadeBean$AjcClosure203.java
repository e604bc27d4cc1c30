/*
 * AspectJ around closure that resumes cacheTemporaryObject_aroundBody202, reading the same String,
 * EntityObjectVO and JoinPoint slots as RestFacadeBean$AjcClosure201.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class RestFacadeBean$AjcClosure203 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure203(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The wildcard EntityObjectVO<?> cast checks only the raw class and not the type argument.
		return RestFacadeBean.cacheTemporaryObject_aroundBody202((RestFacadeBean) args[0],(String) state[1],(EntityObjectVO<?>) state[2],(JoinPoint) state[3]);
	}


}
