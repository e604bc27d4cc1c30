/*
 * Around closure for getInitialState: run calls the body on the bean cast from args[0], passing
 * the UID in state[1] and the Long in state[2].
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure11 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure11(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getInitialState_aroundBody10((StateFacadeBean) args[0], (UID) state[1], (Long) state[2]);
	}
	
}
