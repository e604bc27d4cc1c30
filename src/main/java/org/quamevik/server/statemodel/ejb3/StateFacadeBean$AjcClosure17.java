/*
 * Around closure for getState: run casts args[0] to the bean and state[1] to a UID, then returns
 * whatever the body returns.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure17 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure17(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getState_aroundBody16((StateFacadeBean) args[0], (UID) state[1]);
	}
	
}
