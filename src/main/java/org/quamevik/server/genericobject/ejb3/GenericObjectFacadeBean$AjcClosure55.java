/*
 * Runs a modify overload with a value object and two flags and no UID. Both flags are unboxed from
 * state slots 2 and 3, in that order.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure55 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure55(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only the receiver comes from args. If advice proceeds with a different target, the other
		// arguments stay as they were captured.
		return GenericObjectFacadeBean.modify_aroundBody54((GenericObjectFacadeBean) args[0],
				(GenericObjectWithDependantsVO) state[1],
				Conversions.booleanValue((state[2])),
				Conversions.booleanValue((state[3]))
				);
	}
}
