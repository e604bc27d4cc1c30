/*
 * AspectJ around closure that proceeds into getSessionContext with the String held in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure19 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure19(Object[] state) {
		super(state);
	}

	/**
	 * Only args[0] and state[1] are read, and neither is checked beyond its cast.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.getSessionContext_aroundBody18((RestFacadeBean) args[0],(String) state[1]);
	}


}
