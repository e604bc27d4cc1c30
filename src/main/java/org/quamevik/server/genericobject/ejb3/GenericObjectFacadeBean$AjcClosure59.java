/*
 * Runs a modify overload with a value object, a flag and a string, read from state slots 1 to 3.
 * The flag is unboxed and the result goes straight back to the advice.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure59 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure59(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.modify_aroundBody58((GenericObjectFacadeBean) args[0],
				(GenericObjectWithDependantsVO) state[1],
				Conversions.booleanValue((state[2])),
				(String) state[3]
				);
	}
}
