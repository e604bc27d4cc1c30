package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class RestFacadeBean$AjcClosure203 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure203(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = super.state;
		// This has the same slot layout as the neighbouring cache closure but calls a distinct
		// body variant.
		return RestFacadeBean.cacheTemporaryObject_aroundBody202((RestFacadeBean) state[0],(String) state2[1],(EntityObjectVO<?>) state2[2],(JoinPoint) state2[3]);
	}


}
