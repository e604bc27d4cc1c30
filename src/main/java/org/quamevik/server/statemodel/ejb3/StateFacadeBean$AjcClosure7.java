/*
 * Around closure for removeStateGraph: run passes the StateModelVO from state[1] to the body on
 * the bean from args[0], then returns null.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.statemodel.valueobject.StateModelVO;

public class StateFacadeBean$AjcClosure7 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure7(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		StateFacadeBean.removeStateGraph_aroundBody6((StateFacadeBean) args[0], (StateModelVO) state[1]);
		return null;
	}
	
}
