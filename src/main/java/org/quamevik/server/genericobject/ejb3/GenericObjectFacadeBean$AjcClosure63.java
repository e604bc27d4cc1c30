/*
 * Runs the modify overload that takes a value object and a string from state slots 1 and 2. It
 * returns the body's result to whichever around advice called run.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure63 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure63(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.modify_aroundBody62((GenericObjectFacadeBean) args[0],
				(GenericObjectWithDependantsVO) state[1],
				(String) state[2]
				);
	}
}
