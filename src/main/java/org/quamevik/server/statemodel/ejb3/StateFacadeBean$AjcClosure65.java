/*
 * Around closure for findMandatoryFieldsByStateUID: run casts args[0] to the bean and state[1] to
 * a UID, returning the body's result.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure65 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure65(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.findMandatoryFieldsByStateUID_aroundBody64((StateFacadeBean) args[0], (UID) state[1]);
	}
	
}
