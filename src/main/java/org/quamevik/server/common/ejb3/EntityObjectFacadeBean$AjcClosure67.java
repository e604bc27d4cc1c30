/*
 * Lets AspectJ around advice resume the getUsageCriteriaForPK body on a chosen bean instance.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure67 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure67(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The bean comes from args at run time, while the key, entity UID and string come from the
		// state array stored by the constructor.
		return EntityObjectFacadeBean.getUsageCriteriaForPK_aroundBody66((EntityObjectFacadeBean)args[0], state[1], (UID)state[2], (String)state[3]);
	}
}
