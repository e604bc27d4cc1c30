/*
 * Runs a modify overload that takes a UID, a value object and a string. run reads these from state
 * slots 1 to 3, takes the bean from args[0] and returns the body's result.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure53 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure53(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.modify_aroundBody52((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(GenericObjectWithDependantsVO) state[2],
				(String) state[3]
				);
	}
}
