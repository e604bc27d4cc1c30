/*
 * Runs a modify variant taking a UID, a value object and a flag. run gets the bean from args[0]
 * and the rest from the captured state, which the inherited constructor stores.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure49 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure49(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.modify_aroundBody48((GenericObjectFacadeBean) args[0],
				(UID) state[1],
				(GenericObjectWithDependantsVO) state[2],
				Conversions.booleanValue((state[3]))
				);
	}
}
