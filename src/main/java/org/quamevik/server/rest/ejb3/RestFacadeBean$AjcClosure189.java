package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure189 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure189(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = super.state;
		// The UID precedes the name in the slots; the order must match the body's parameters.
		return RestFacadeBean.getNucletParameterByName_aroundBody188((RestFacadeBean) state[0],(UID) state2[1],(String) state2[2]);
	}


}
