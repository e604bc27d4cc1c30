/*
 * Around closure for the changeStateByRule overload taking a UID in state[3] rather than an int;
 * run returns null after the call.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure41 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure41(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		StateFacadeBean.changeStateByRule_aroundBody40((StateFacadeBean) args[0], (UID) state[1], (Long) state[2], (UID) state[3], (String) state[4]);
		return null;
	}
	
}
