/*
 * Around closure for changeState: state[1] to state[4] supply a UID, an EntityObjectVO, a second
 * UID and a String, passed in that order to the body on the bean from args[0].
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class StateFacadeBean$AjcClosure61 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure61(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.changeState_aroundBody60((StateFacadeBean) args[0], (UID) state[1], (EntityObjectVO) state[2], (UID) state[3], (String) state[4]);
	}
	
}
