/*
 * Around closure for findStateTransitionBySourceStateNonAutomatic: run casts args[0] to the bean
 * and state[1] to a UID, returning the body's result.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure51 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure51(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.findStateTransitionBySourceStateNonAutomatic_aroundBody50((StateFacadeBean) args[0], (UID) state[1]);
	}
	
}
