/*
 * Runs the deferred restore call with a UID, a Long and a string from state slots 1 to 3. The void
 * body completes, and then run returns null.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure87 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure87(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.restore_aroundBody86((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2],
				(String) state[3]
				);
		return null;
	}
}
