/*
 * AspectJ around closure that proceeds into clearInputContext, which takes no arguments besides
 * the bean.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure223 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure223(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		RestFacadeBean.clearInputContext_aroundBody222((RestFacadeBean) args[0]);
		// run returns null because the body is void.
		return null;
	}


}
