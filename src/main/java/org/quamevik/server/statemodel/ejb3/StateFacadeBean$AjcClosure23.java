/*
 * Around closure for getStateModels, whose body takes nothing but the bean, cast here from
 * args[0]; its result is returned unchanged.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class StateFacadeBean$AjcClosure23 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure23(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getStateModels_aroundBody22((StateFacadeBean) args[0]);
	}
	
}
