/*
 * Around closure for invalidateCache, whose body takes only the bean from args[0]; run returns
 * null after it.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class StateFacadeBean$AjcClosure73 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure73(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		StateFacadeBean.invalidateCache_aroundBody72((StateFacadeBean) args[0]);
		return null;
	}
	
}
