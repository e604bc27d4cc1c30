/*
 * Runs the deferred getResourceMap call. No captured argument is read, so the result depends only
 * on the bean passed in args[0] when the chain proceeds.
 */
package org.quamevik.server.genericobject.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure5 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return GenericObjectFacadeBean.getResourceMap_aroundBody4((GenericObjectFacadeBean) args[0]
				);
	}
}
