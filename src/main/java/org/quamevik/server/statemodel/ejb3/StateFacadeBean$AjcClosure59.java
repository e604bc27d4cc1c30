/*
 * Around closure for findStateHistoryByGenericObjectId: run passes the Long in state[1] to the
 * body on the bean from args[0].
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class StateFacadeBean$AjcClosure59 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure59(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.findStateHistoryByGenericObjectId_aroundBody58((StateFacadeBean) args[0], (Long) state[1]);
	}
	
}
