/*
 * AspectJ around closure that proceeds into refreshRuleBasedAuthentication with a
 * QuamevikRuleBasedAuthenticationToken, HttpHeaders, UriInfo and four Strings, taken from state[1]
 * through state[7].
 */
package org.quamevik.server.rest.ejb3;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.UriInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.security.QuamevikRuleBasedAuthenticationToken;

public class RestFacadeBean$AjcClosure23 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure23(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// state must hold at least eight entries or indexing throws, and since the body is void,
		// run returns null afterwards.
		RestFacadeBean.refreshRuleBasedAuthentication_aroundBody22((RestFacadeBean) args[0],(QuamevikRuleBasedAuthenticationToken) state[1],(HttpHeaders) state[2],(UriInfo) state[3],(String) state[4],(String) state[5],(String) state[6],(String) state[7]);
		return null;
	}


}
