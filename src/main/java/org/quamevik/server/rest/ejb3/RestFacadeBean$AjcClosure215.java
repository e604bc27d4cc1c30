/*
 * AspectJ around closure that proceeds into getTempId with the String in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure215 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure215(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The body's result is returned to the advice as it is.
		return RestFacadeBean.getTempId_aroundBody214((RestFacadeBean) args[0],(String) state[1]);
	}


}
