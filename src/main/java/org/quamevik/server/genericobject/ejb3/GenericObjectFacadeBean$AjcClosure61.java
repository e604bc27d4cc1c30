/*
 * Runs a modify overload whose string comes before its flag: state[2] is cast to String and
 * state[3] is unboxed to boolean. The bean comes from args[0] and the result is returned.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure61 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure61(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.modify_aroundBody60((GenericObjectFacadeBean) args[0],
				(GenericObjectWithDependantsVO) state[1],
				(String) state[2],
				Conversions.booleanValue((state[3]))
				);
	}
}
