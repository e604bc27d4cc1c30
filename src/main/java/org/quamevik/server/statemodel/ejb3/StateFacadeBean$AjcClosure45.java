/*
 * Around closure for changeStateByUser: state[1] to state[5] supply UID, Long, UID, a boolean
 * unboxed by Conversions.booleanValue, and a String; the body's result is returned.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure45 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure45(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.changeStateByUser_aroundBody44((StateFacadeBean) args[0], (UID) state[1], (Long) state[2], (UID) state[3], Conversions.booleanValue(state[4]), (String) state[5]);
	}
	
}
