/*
 * AspectJ around closure that resumes getBoWithDefaultValues with the UID stored in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure191 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure191(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// If state[1] holds an object that is not a UID, the cast throws ClassCastException.
		return RestFacadeBean.getBoWithDefaultValues_aroundBody190((RestFacadeBean) args[0],(UID) state[1]);
	}


}
