/*
 * Lets AspectJ around advice resume the setDefaultColumnValue body for one entity object and field
 * on a chosen bean instance.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.dal.vo.EntityObjectVO;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure71 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure71(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EntityObjectFacadeBean.setDefaultColumnValue_aroundBody70((EntityObjectFacadeBean)args[0], (EntityObjectVO)state[1], (FieldMeta)state[2]);
		// The wrapped body is void, so null is returned to satisfy run's Object result.
		return null;
	}
}
