/*
 * AspectJ around closure that resumes hasGroupingAttributes with the UID held in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure199 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure199(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The body's primitive boolean is boxed by Conversions.booleanObject, since run can only
		// return an Object.
		return Conversions.booleanObject(RestFacadeBean.hasGroupingAttributes_aroundBody198((RestFacadeBean) args[0],(UID) state[1]));
	}


}
