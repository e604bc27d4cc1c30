/*
 * Around closure for the three-argument getSubsequentStates: the UID and Long come from state[1]
 * and state[2], and state[3] is unboxed to a primitive boolean by Conversions.booleanValue.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure31 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure31(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getSubsequentStates_aroundBody30((StateFacadeBean) args[0], (UID) state[1], (Long) state[2], Conversions.booleanValue(state[3]));
	}
	
}
