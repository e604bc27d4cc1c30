/*
 * Runs the deferred unrelate call with a UID, two Longs and a string from state slots 1 to 4, the
 * same layout as the shorter relate closure. run returns null after the void body.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure99 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure99(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.unrelate_aroundBody98((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2],
				(Long) state[3],
				(String) state[4]
				);
		return null;
	}
}
