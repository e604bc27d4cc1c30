/*
 * AspectJ around closure that resumes findEventSupportsByUsageAndEntity with a String from
 * state[1] and a UsageCriteria from state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UsageCriteria;

public class RestFacadeBean$AjcClosure225 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure225(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The result goes back to the advice unchanged.
		return RestFacadeBean.findEventSupportsByUsageAndEntity_aroundBody224((RestFacadeBean) args[0],(String) state[1],(UsageCriteria) state[2]);
	}


}
