/*
 * AspectJ around closure that proceeds into translateUid with an EntityMeta from state[1] and a
 * UID from state[2].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure183 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure183(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The arguments are passed in the order of the state slots, so storing them swapped would
		// make the casts fail.
		return RestFacadeBean.translateUid_aroundBody182((RestFacadeBean) args[0],(EntityMeta) state[1],(UID) state[2]);
	}


}
