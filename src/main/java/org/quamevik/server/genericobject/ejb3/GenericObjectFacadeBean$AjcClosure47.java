/*
 * Runs the deferred modify call for an around-advice chain: run takes the target bean from
 * args[0], casts captured state slots 1 and 2 to a UID and a value object, and returns whatever
 * the static body returns.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure47 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure47(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.modify_aroundBody46((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(GenericObjectWithDependantsVO) state[2]
				);
	}
}
