/*
 * Runs the smallest modify overload, passing only the value object from state[1] together with the
 * bean from args[0]. It returns the body's result unchanged.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure67 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure67(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.modify_aroundBody66((GenericObjectFacadeBean) args[0],
				(GenericObjectWithDependantsVO) state[1]
				);
	}
}
