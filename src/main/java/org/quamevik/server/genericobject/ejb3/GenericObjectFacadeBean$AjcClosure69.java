/*
 * Runs a modify overload with a value object and three flags. The flags are unboxed from state
 * slots 2, 3 and 4 strictly by position.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure69 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure69(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The three flags share one type, so swapping slots would not fail a cast. It would
		// quietly pass the wrong flag to the body.
		return GenericObjectFacadeBean.modify_aroundBody68((GenericObjectFacadeBean) args[0],
				(GenericObjectWithDependantsVO) state[1],
				Conversions.booleanValue((state[2])),
				Conversions.booleanValue((state[3])),
				Conversions.booleanValue((state[4]))
				);
	}
}
