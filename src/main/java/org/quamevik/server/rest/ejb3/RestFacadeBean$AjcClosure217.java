/*
 * AspectJ around closure that resumes getGeneration with the UID stored in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure217 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure217(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The receiving bean is taken from args[0], not from any entry of state.
		return RestFacadeBean.getGeneration_aroundBody216((RestFacadeBean) args[0],(UID) state[1]);
	}


}
