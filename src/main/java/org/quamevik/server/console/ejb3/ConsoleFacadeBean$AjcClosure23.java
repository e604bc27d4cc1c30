/*
 * Lets around advice proceed into the dropConstraints body, using the bean from the passed array.
 */
package org.quamevik.server.console.ejb3;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class ConsoleFacadeBean$AjcClosure23 extends AroundClosure {
	public ConsoleFacadeBean$AjcClosure23(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The set comes from captured index 1, and the result is returned unconverted.
		return ConsoleFacadeBean.dropConstraints_aroundBody22((ConsoleFacadeBean) args[0], (Set) state[1]);
	}
}
