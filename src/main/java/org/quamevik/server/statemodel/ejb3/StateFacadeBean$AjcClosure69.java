/*
 * Around closure for findMandatoryColumnsByStateUID: run casts args[0] to the bean and state[1] to
 * a UID, returning the body's result.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure69 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure69(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.findMandatoryColumnsByStateUID_aroundBody68((StateFacadeBean) args[0], (UID) state[1]);
	}
	
}
