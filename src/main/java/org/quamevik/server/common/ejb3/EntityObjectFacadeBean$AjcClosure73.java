/*
 * Lets AspectJ around advice resume the two-argument lockInNewTransaction body, which returns a
 * UID, on a chosen bean.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure73 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure73(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The primary key in state[2] is passed uncast because the body takes a generic key.
		return EntityObjectFacadeBean.lockInNewTransaction_aroundBody72((EntityObjectFacadeBean)args[0], (UID)state[1], state[2]);
	}
}
