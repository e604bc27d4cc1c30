/*
 * Around closure for getStateHistory: run calls the body on the bean from args[0], with the UID in
 * state[1] and the Long in state[2].
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure25 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure25(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getStateHistory_aroundBody24((StateFacadeBean) args[0], (UID) state[1], (Long) state[2]);
	}
	
}
