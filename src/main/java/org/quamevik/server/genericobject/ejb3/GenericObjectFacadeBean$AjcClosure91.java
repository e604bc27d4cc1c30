/*
 * Runs the deferred relate call with a UID, two Longs and a string from state slots 1 to 4. Both
 * Longs have the same type, so only their position tells them apart.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure91 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure91(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.relate_aroundBody90((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2],
				(Long) state[3],
				(String) state[4]
				);
		return null;
	}
}
