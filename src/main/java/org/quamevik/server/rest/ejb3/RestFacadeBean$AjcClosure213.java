/*
 * AspectJ around closure that resumes isTemporaryId with the String held in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RestFacadeBean$AjcClosure213 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure213(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The primitive boolean is boxed through Conversions.booleanObject, so a true result comes
		// back as a Boolean.
		return Conversions.booleanObject(RestFacadeBean.isTemporaryId_aroundBody212((RestFacadeBean) args[0],(String) state[1]));
	}


}
