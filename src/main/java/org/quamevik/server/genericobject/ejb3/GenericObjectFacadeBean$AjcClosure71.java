/*
 * Runs the deferred modifyImpl body, which takes a value object, two flags, a string, a flag, a
 * SaveFlag array and a JoinPoint. These come from state slots 1 to 7, and the bean comes from
 * args[0].
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure71 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure71(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The JoinPoint in state[7] is handed on as a plain argument, so the body gets the
		// join-point data captured with the call.
		return GenericObjectFacadeBean.modifyImpl_aroundBody70((GenericObjectFacadeBean) args[0],
				(GenericObjectWithDependantsVO) state[1],
				Conversions.booleanValue((state[2])),
				Conversions.booleanValue((state[3])),
				(String) state[4],
				Conversions.booleanValue((state[5])),
				(SaveFlag[]) state[6],
				(JoinPoint) state[7]
				);
	}
}
