/*
 * Lets AspectJ around advice resume the getEntityObjectIds body, which takes an entity UID and a
 * search expression, on a chosen bean.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure9 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The bean comes from args at run time, while the entity UID and search expression come
		// from state slots 1 and 2 stored by the constructor.
		return EntityObjectFacadeBean.getEntityObjectIds_aroundBody8((EntityObjectFacadeBean)args[0], (UID)state[1], (CollectableSearchExpression)state[2]);
	}
}
