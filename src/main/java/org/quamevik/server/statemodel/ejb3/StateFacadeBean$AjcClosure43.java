/*
 * Around closure for enterInitialState: the GenericObjectWithDependantsVO comes from state[1] and
 * the String from state[2]; run returns null once the body has run.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

public class StateFacadeBean$AjcClosure43 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure43(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		StateFacadeBean.enterInitialState_aroundBody42((StateFacadeBean) args[0], (GenericObjectWithDependantsVO) state[1], (String) state[2]);
		return null;
	}
	
}
