/*
 * Around closure for getStatesByModule: run casts args[0] to the bean and state[1] to a UID, then
 * returns the body's result.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure27 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure27(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getStatesByModule_aroundBody26((StateFacadeBean) args[0], (UID) state[1]);
	}
	
}
