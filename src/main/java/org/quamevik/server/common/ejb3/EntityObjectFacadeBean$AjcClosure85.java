/*
 * Lets AspectJ around advice resume the clearUserPreferences body for one preference key on a
 * chosen bean.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure85 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body yields a primitive boolean, which booleanObject boxes because run must return
		// an Object.
		return Conversions.booleanObject(EntityObjectFacadeBean.clearUserPreferences_aroundBody84((EntityObjectFacadeBean)args[0], (String)state[1]));
	}
}
