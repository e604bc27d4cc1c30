/*
 * AspectJ around closure that resumes getNucletParameterByName with a UID from state[1] and a
 * String from state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure189 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure189(Object[] state) {
		super(state);
	}

	/**
	 * Whatever the body returns, null included, is passed back as it is.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.getNucletParameterByName_aroundBody188((RestFacadeBean) args[0],(UID) state[1],(String) state[2]);
	}


}
