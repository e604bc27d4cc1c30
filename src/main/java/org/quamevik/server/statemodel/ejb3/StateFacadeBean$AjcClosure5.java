/*
 * Around closure for updateInitialStatesByEntity: run passes the UID from state[1] to the body on
 * the bean from args[0], then returns null.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure5 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure5(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		StateFacadeBean.updateInitialStatesByEntity_aroundBody4((StateFacadeBean) args[0], (UID) state[1]);
		return null;
	}
	
}
