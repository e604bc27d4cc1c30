/*
 * Lets AspectJ around advice resume the setDefaultValues body for one entity object on a chosen
 * bean instance.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure69 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure69(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EntityObjectFacadeBean.setDefaultValues_aroundBody68((EntityObjectFacadeBean)args[0], (EntityObjectVO)state[1]);
		// The wrapped body returns nothing, so null is the result that proceed hands back.
		return null;
	}
}
