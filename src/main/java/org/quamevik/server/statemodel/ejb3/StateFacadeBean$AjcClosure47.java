/*
 * Around closure for changeStateAndModifyByUser: the bean comes from args[0], while state[1] to
 * state[4] supply a UID, a GenericObjectWithDependantsVO, another UID and a String; the body's
 * result is returned.
 */
package org.quamevik.server.statemodel.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

public class StateFacadeBean$AjcClosure47 extends AroundClosure {
	
	public StateFacadeBean$AjcClosure47(Object[] args) { super(args); }
	
	public Object run(Object[] args) { 
		Object[] state = super.state;
		return StateFacadeBean.changeStateAndModifyByUser_aroundBody46((StateFacadeBean) args[0], (UID) state[1], (GenericObjectWithDependantsVO) state[2], (UID) state[3], (String) state[4]);
	}
	
}
