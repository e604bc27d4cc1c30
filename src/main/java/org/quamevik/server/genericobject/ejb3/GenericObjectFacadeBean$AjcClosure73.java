/*
 * Runs the deferred remove call with a UID, a Long and a flag. The body returns nothing, so run
 * returns null to satisfy the Object return of the closure contract.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure73 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure73(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.remove_aroundBody72((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(Long) state[2],
				Conversions.booleanValue((state[3]))
				);
		// A null here only means the void body finished. It does not signal a missing result.
		return null;
	}
}
