/*
 * AspectJ around closure that resumes getTreeRoot with the two Strings stored in state[1] and
 * state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure181 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure181(Object[] state) {
		super(state);
	}

	/**
	 * A null entry in state passes the String cast unchanged and reaches the body as null.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.getTreeRoot_aroundBody180((RestFacadeBean) args[0],(String) state[1],(String) state[2]);
	}


}
