/*
 * Lets around advice proceed into StateFacadeBean's getStateGraph body: run casts args[0] to the
 * bean and passes captured state[1] as the UID.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class StateFacadeBean$AjcClosure1 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure1(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.getStateGraph_aroundBody0((StateFacadeBean) args[0], (UID) state[1]);
	}
	
}
