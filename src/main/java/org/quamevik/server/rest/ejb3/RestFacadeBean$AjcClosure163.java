/*
 * AspectJ around closure that lets advice proceed into the getUsageCriteriaForPK body, using the
 * arguments captured in its state array.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure163 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure163(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// state[1] is passed on uncast, while state[2] must be a UID or the cast throws
		// ClassCastException.
		return RestFacadeBean.getUsageCriteriaForPK_aroundBody162((RestFacadeBean) args[0],state[1],(UID) state[2]);
	}


}
