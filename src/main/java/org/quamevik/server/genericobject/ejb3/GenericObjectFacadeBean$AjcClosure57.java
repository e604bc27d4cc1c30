/*
 * Runs a modify overload with a value object, flag, string and flag taken from state slots 1 to 4.
 * The two flags sit on either side of the string, so their slot order must be kept.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure57 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure57(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.modify_aroundBody56((GenericObjectFacadeBean) args[0],
				(GenericObjectWithDependantsVO) state[1],
				Conversions.booleanValue((state[2])),
				(String) state[3],
				Conversions.booleanValue((state[4]))
				);
	}
}
