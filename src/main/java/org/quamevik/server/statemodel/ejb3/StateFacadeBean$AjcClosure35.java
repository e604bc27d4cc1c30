/*
 * Around closure for the getSubsequentStates overload keyed by UsageCriteria: state[1] holds the
 * criteria, state[2] a boxed boolean unboxed via Conversions.booleanValue, and state[3] a UID.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;

public class StateFacadeBean$AjcClosure35 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure35(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getSubsequentStates_aroundBody34((StateFacadeBean) args[0], (UsageCriteria) state[1], Conversions.booleanValue(state[2]), (UID) state[3]);
	}
	
}
