/*
 * Runs the remove body numbered 76. It has the same slot layout as the closure for body 74: UID,
 * Long, flag, string and JoinPoint in state slots 1 to 5. run returns null after the call.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure77 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure77(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.remove_aroundBody76((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2],
				Conversions.booleanValue((state[3])),
				(String) state[4],
				(JoinPoint) state[5]
				);
		return null;
	}
}
