/*
 * AspectJ around closure that resumes translateFqn with the EntityMeta in state[1] and the String
 * in state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;

public class RestFacadeBean$AjcClosure185 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure185(Object[] state) {
		super(state);
	}

	/**
	 * The receiver is args[0], cast to RestFacadeBean, and state[0] is not used.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.translateFqn_aroundBody184((RestFacadeBean) args[0],(EntityMeta) state[1],(String) state[2]);
	}


}
