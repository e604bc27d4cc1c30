/*
 * AspectJ around closure that resumes the getCustomUsage body, which takes no arguments; only
 * args[0], the bean, is read.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure167 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure167(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		// The state array is fetched here, but no entry of it is used.
		Object[] state = super.state;
		return RestFacadeBean.getCustomUsage_aroundBody166((RestFacadeBean) args[0]);
	}


}
