/*
 * Runs the addGenericObjectEntries overload that takes an EntityMeta from state[1] instead of a
 * UID. It returns null after the void body completes.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure83 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure83(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.addGenericObjectEntries_aroundBody82((GenericObjectFacadeBean) args[0],
				(EntityMeta) state[1]
				);
		return null;
	}
}
