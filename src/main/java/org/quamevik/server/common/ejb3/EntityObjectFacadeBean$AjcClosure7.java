/*
 * Lets AspectJ around advice resume the getReferenceList body, forwarding its seven captured
 * arguments to a chosen bean instance.
 */
package org.quamevik.server.common.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class EntityObjectFacadeBean$AjcClosure7 extends AroundClosure {
	public EntityObjectFacadeBean$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The bean comes from args, and state slots 1 to 7 are cast in order to the body's
		// parameter types, so a misordered slot fails with ClassCastException.
		return EntityObjectFacadeBean.getReferenceList_aroundBody6((EntityObjectFacadeBean)args[0], (FieldMeta)state[1], (String)state[2], (UID)state[3], (Map)state[4], (String)state[5], (Long)state[6], (UID)state[7]);
	}
}
