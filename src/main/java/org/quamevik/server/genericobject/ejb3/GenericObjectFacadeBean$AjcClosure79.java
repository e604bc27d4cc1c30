/*
 * Runs the deferred updateGenericObjectEntries call with the UID from state[1] and the bean from
 * args[0]. It returns null because the body is void.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure79 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure79(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.updateGenericObjectEntries_aroundBody78((GenericObjectFacadeBean) args[0],
				(UID) state[1]
				);
		return null;
	}
}
