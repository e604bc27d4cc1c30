/*
 * Around closure for checkTargetState: the body yields a primitive boolean, which
 * Conversions.booleanObject boxes so run can return it as an Object; arguments are UID, Long and
 * UID.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure63 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure63(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return Conversions.booleanObject(StateFacadeBean.checkTargetState_aroundBody62((StateFacadeBean) args[0], (UID) state[1], (Long) state[2], (UID) state[3]));
	}
	
}
