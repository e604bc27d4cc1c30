/*
 * Around closure for the changeStateByRule overload taking an int: state[3] is unboxed by
 * Conversions.intValue; the body returns nothing, so run returns null to fit its Object signature.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure39 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure39(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		StateFacadeBean.changeStateByRule_aroundBody38((StateFacadeBean) args[0], (UID) state[1], (Long) state[2], Conversions.intValue(state[3]), (String) state[4]);
		return null;
	}
	
}
