/*
 * AspectJ around closure that proceeds into generateBo with five captured arguments: a UID, a Map,
 * a DependentSelection, a second UID and a Long.
 */
package org.quamevik.server.rest.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure193 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure193(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The Map is cast as a raw type, so the types of its keys and values are not checked at
		// this point.
		return RestFacadeBean.generateBo_aroundBody192((RestFacadeBean) args[0],(UID) state[1],(Map) state[2],(DependentSelection) state[3],(UID) state[4],(Long) state[5]);
	}


}
