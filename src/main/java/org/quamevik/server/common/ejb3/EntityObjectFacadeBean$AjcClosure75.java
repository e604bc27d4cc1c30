/*
 * Lets AspectJ around advice resume the lock body for one entity and key on a chosen bean.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure75 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure75(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The key in state[2] stays an Object, matching the generic key parameter.
		return EntityObjectFacadeBean.lock_aroundBody74((EntityObjectFacadeBean)args[0], (UID)state[1], state[2]);
	}
}
