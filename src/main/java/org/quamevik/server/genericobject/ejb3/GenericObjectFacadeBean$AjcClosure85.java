/*
 * Runs the deferred removeGenericObjectEntries call with a UID from state[1] and the bean from
 * args[0]. It returns null because the body returns nothing.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure85 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.removeGenericObjectEntries_aroundBody84((GenericObjectFacadeBean) args[0],
				(UID) state[1]
				);
		return null;
	}
}
