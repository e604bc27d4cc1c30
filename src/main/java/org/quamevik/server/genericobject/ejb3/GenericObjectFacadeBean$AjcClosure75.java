/*
 * Runs the remove body numbered 74, with a UID, Long, flag, string and JoinPoint taken from state
 * slots 1 to 5. run returns null once the void body completes.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure75 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure75(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.remove_aroundBody74((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2],
				Conversions.booleanValue((state[3])),
				(String) state[4],
				(JoinPoint) state[5]
				);
		return null;
	}
}
