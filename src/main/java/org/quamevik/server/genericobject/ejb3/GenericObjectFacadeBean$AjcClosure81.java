/*
 * Runs the deferred addGenericObjectEntries call that takes a UID from state[1]. The body is void,
 * so run returns null once it completes.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure81 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure81(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.addGenericObjectEntries_aroundBody80((GenericObjectFacadeBean) args[0],
				(UID) state[1]
				);
		return null;
	}
}
