/*
 * Lets AspectJ around advice resume the unlockInNewTransaction body for one entity and key on a
 * chosen bean.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure81 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure81(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EntityObjectFacadeBean.unlockInNewTransaction_aroundBody80((EntityObjectFacadeBean)args[0], (UID)state[1], state[2]);
		// The body is void, so null is the value proceed returns.
		return null;
	}
}
