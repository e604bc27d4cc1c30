/*
 * Runs the removeRelations overload taking two Longs and a UID from state slots 1 to 3, in that
 * order. The bean comes from args[0], and run returns null after the void body.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure97 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure97(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.removeRelations_aroundBody96((GenericObjectFacadeBean) args[0],
				(Long) state[1],
				(Long) state[2],
				(UID) state[3]
				);
		return null;
	}
}
