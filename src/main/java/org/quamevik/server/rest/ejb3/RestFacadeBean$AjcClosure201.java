package org.quamevik.server.rest.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class RestFacadeBean$AjcClosure201 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure201(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = super.state;
		// The join point sits at index 3 after the body's own arguments and is forwarded so the
		// body can use it.
		return RestFacadeBean.cacheTemporaryObject_aroundBody200((RestFacadeBean) state[0],(String) state2[1],(EntityObjectVO<?>) state2[2],(JoinPoint) state2[3]);
	}


}
