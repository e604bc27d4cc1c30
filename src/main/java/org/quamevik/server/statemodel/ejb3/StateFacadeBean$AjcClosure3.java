/*
 * Around closure for setStateGraph: run passes the StateGraphVO from state[1] and the
 * IDependentDataMap from state[2] to the body on the bean cast from args[0], returning its result.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.server.statemodel.valueobject.StateGraphVO;

public class StateFacadeBean$AjcClosure3 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure3(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.setStateGraph_aroundBody2((StateFacadeBean) args[0], (StateGraphVO) state[1], (IDependentDataMap) state[2]);
	}
	
}
