/*
 * Around closure for findMandatoryColumnsMDByStateUID: run casts args[0] to the bean and state[1]
 * to a UID, returning the body's result.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure71 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure71(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.findMandatoryColumnsMDByStateUID_aroundBody70((StateFacadeBean) args[0], (UID) state[1]);
	}
	
}
