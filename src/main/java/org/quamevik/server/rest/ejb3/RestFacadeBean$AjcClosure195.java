/*
 * AspectJ around closure that resumes generateBoWithoutRollback with a UID, a Map, a
 * DependentSelection and a UID, taken from state[1] to state[4].
 */
package org.quamevik.server.rest.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure195 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure195(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// state needs at least five entries, although state[0] is never read, and the raw Map cast
		// leaves its contents unchecked.
		return RestFacadeBean.generateBoWithoutRollback_aroundBody194((RestFacadeBean) args[0],(UID) state[1],(Map) state[2],(DependentSelection) state[3],(UID) state[4]);
	}


}
