/*
 * Runs the fullest modify overload on the UID path, with a UID, value object, string, flag and
 * SaveFlag array taken from state slots 1 to 5, and returns the body's result.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure51 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure51(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots map to parameters by position. Putting a value of another type in a slot throws
		// ClassCastException here, before the body runs.
		return GenericObjectFacadeBean.modify_aroundBody50((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(GenericObjectWithDependantsVO) state[2],
				(String) state[3],
				Conversions.booleanValue((state[4])),
				(SaveFlag[]) state[5]
				);
	}
}
