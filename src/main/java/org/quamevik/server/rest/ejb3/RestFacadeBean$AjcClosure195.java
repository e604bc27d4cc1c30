package org.quamevik.server.rest.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure195 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure195(Object[] state) {
		super(state);
	}

	public Object run(Object[] state) {
		Object[] state2 = super.state;
		// This takes the same slots as the rollback variant minus the trailing Long, so the two
		// closures' states are not interchangeable.
		return RestFacadeBean.generateBoWithoutRollback_aroundBody194((RestFacadeBean) state[0],(UID) state2[1],(Map) state2[2],(DependentSelection) state2[3],(UID) state2[4]);
	}


}
