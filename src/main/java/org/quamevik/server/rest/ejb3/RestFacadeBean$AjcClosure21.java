/*
 * AspectJ around closure that resumes tryRuleBasedAuthentication with HttpHeaders, UriInfo and
 * four Strings, taken from state[1] through state[6].
 */
package org.quamevik.server.rest.ejb3;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.UriInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure21 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure21(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// state must hold at least seven entries; a shorter array throws
		// ArrayIndexOutOfBoundsException before the body runs.
		return RestFacadeBean.tryRuleBasedAuthentication_aroundBody20((RestFacadeBean) args[0],(HttpHeaders) state[1],(UriInfo) state[2],(String) state[3],(String) state[4],(String) state[5],(String) state[6]);
	}


}
