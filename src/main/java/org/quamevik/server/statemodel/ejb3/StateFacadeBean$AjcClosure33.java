/*
 * Around closure for the getSubsequentStates overload that adds a trailing UID: state[1] to
 * state[4] supply UID, Long, an unboxed boolean and that UID.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure33 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure33(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getSubsequentStates_aroundBody32((StateFacadeBean) args[0], (UID) state[1], (Long) state[2], Conversions.booleanValue(state[3]), (UID) state[4]);
	}
	
}
