/*
 * Lets AspectJ around advice resume the lockInNewTransaction variant that takes a caller-supplied
 * token UID.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure77 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure77(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unlike aroundBody72, this body returns nothing, so the token comes from state[3] and run
		// yields null.
		EntityObjectFacadeBean.lockInNewTransaction_aroundBody76((EntityObjectFacadeBean)args[0], (UID)state[1], state[2], (UID)state[3]);
		return null;
	}
}
