/*
 * Around closure for findStateModelByUID: run casts args[0] to the bean and state[1] to a UID,
 * returning the body's result.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure57 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure57(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.findStateModelByUID_aroundBody56((StateFacadeBean) args[0], (UID) state[1]);
	}
	
}
