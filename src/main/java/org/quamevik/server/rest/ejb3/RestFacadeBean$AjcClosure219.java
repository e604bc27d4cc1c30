/*
 * AspectJ around closure that proceeds into getGenerations with a UsageCriteria from state[1] and
 * a UID from state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;

public class RestFacadeBean$AjcClosure219 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure219(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Both casts run before the body, so a slot holding the wrong type fails before any of its
		// work starts.
		return RestFacadeBean.getGenerations_aroundBody218((RestFacadeBean) args[0],(UsageCriteria) state[1],(UID) state[2]);
	}


}
