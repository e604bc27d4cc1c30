/*
 * AspectJ around closure that proceeds into hasPrintouts with a UsageCriteria from state[1] and an
 * uncast second argument from state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UsageCriteria;

public class RestFacadeBean$AjcClosure187 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure187(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The body returns a primitive boolean, and Conversions.booleanObject boxes it because run
		// must return an Object.
		return Conversions.booleanObject(RestFacadeBean.hasPrintouts_aroundBody186((RestFacadeBean) args[0],(UsageCriteria) state[1],state[2]));
	}


}
