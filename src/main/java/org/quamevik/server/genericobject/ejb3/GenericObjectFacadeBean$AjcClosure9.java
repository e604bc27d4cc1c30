/*
 * Runs the deferred getWithDependants call with a UID, Long, string and an int. The int is unboxed
 * from state[4] with Conversions.intValue, while the Long in state[2] stays a reference.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure9 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.getWithDependants_aroundBody8((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2],
				(String) state[3],
				Conversions.intValue((state[4]))
				);
	}
}
