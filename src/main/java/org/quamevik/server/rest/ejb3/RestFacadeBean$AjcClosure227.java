/*
 * AspectJ around closure that proceeds into getValuelistProvider with the UID in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure227 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure227(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// args[0] supplies the receiving bean, and state[0] is not used.
		return RestFacadeBean.getValuelistProvider_aroundBody226((RestFacadeBean) args[0],(UID) state[1]);
	}


}
