/*
 * Lets around advice proceed into the validateDatasourceCollection body, using the bean from the
 * passed array.
 */
package org.quamevik.server.console.ejb3;

import java.util.Collection;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConsoleFacadeBean$AjcClosure33 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure33(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The collection and list come from captured indexes 1 and 2 as raw types, and the int
		// result is boxed for return.
		return Conversions.intObject(ConsoleFacadeBean.validateDatasourceCollection_aroundBody32((ConsoleFacadeBean) args[0], (Collection) state[1], (List) state[2]));
	}
}
