/*
 * AspectJ around closure that resumes getSubtree with the single String held in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure177 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure177(Object[] state) {
		super(state);
	}

	/**
	 * No entry of state other than state[1] is read.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.getSubtree_aroundBody176((RestFacadeBean) args[0],(String) state[1]);
	}


}
