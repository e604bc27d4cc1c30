/*
 * Around closure for findStateTransitionBySourceAndTargetState: run passes the two UIDs held in
 * state[1] and state[2], in that order, to the body on the bean from args[0].
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure55 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure55(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.findStateTransitionBySourceAndTargetState_aroundBody54((StateFacadeBean) args[0], (UID) state[1], (UID) state[2]);
	}
	
}
