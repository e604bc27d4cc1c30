/*
 * Runs the deferred getLogbook call and returns its result. Here the Long comes first, in
 * state[1], and the UID second, in state[2]. This order is the reverse of the get closures.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure89 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure89(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.getLogbook_aroundBody88((GenericObjectFacadeBean) args[0],
				(Long) state[1],
				(UID) state[2]
				);
	}
}
