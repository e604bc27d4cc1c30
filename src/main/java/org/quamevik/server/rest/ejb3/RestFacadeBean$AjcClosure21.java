package org.quamevik.server.rest.ejb3;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.UriInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure21 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure21(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = super.state;
		// Six captured values in slots 1 to 6, headers and URI info first and then four strings,
		// must align with the body's parameters.
		return RestFacadeBean.tryRuleBasedAuthentication_aroundBody20((RestFacadeBean) state[0],(HttpHeaders) state2[1],(UriInfo) state2[2],(String) state2[3],(String) state2[4],(String) state2[5],(String) state2[6]);
	}


}
