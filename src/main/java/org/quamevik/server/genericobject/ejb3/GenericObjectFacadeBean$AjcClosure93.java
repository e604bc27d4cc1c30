/*
 * Runs the longer relate overload with a UID, two Longs, a string, two Dates and a string from
 * state slots 1 to 7. run returns null once the void body finishes.
 */
package org.quamevik.server.genericobject.ejb3;

import java.util.Date;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure93 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure93(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Neither the two Dates nor the two Longs can be told apart by cast, so a slot swap would
		// pass silently.
		GenericObjectFacadeBean.relate_aroundBody92((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2],
				(Long) state[3],
				(String) state[4],
				(Date) state[5],
				(Date) state[6],
				(String) state[7]
				);
		return null;
	}
}
