/*
 * Lets around advice proceed into the checkDocumentAttachments body, using the bean from the
 * passed array.
 */
package org.quamevik.server.console.ejb3;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConsoleFacadeBean$AjcClosure49 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure49(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Captured index 1 is unboxed to the boolean and index 2 is the set, and the result is
		// returned unconverted.
		return ConsoleFacadeBean.checkDocumentAttachments_aroundBody48((ConsoleFacadeBean) args[0], Conversions.booleanValue(state[1]), (Set) state[2]);
	}
}
