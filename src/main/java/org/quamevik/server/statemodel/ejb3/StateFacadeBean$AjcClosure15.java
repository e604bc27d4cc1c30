/*
 * Around closure for getStateModelId: run invokes the body on the bean from args[0] with the
 * UsageCriteria taken from captured state[1], returning its result.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UsageCriteria;

public class StateFacadeBean$AjcClosure15 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure15(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getStateModelId_aroundBody14((StateFacadeBean) args[0], (UsageCriteria) state[1]);
	}
	
}
