/*
 * AspectJ around closure that resumes updateInputContext with the Map held in state[1].
 */
package org.quamevik.server.rest.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure221 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure221(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		RestFacadeBean.updateInputContext_aroundBody220((RestFacadeBean) args[0],(Map) state[1]);
		// The body is void, so null goes back to the advice.
		return null;
	}


}
