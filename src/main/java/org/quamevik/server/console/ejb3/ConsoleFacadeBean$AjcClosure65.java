/*
 * Lets around advice proceed into the migrateSubformToOnDeleteCascadeConstraint body, using the
 * bean from the passed array.
 */
package org.quamevik.server.console.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConsoleFacadeBean$AjcClosure65 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure65(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The boolean is unboxed from captured index 1, and the result is returned without
		// conversion.
		return ConsoleFacadeBean.migrateSubformToOnDeleteCascadeConstraint_aroundBody64((ConsoleFacadeBean) args[0], Conversions.booleanValue(state[1]));
	}
}
