/*
 * Runs the deferred get call with a UID and a Long. The Long is cast, not unboxed, so a null in
 * state[2] reaches the body as null.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure7 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.get_aroundBody6((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2]
				);
	}
}
