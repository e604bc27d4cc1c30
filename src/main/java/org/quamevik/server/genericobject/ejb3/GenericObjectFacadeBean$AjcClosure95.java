/*
 * Runs the deferred removeRelations call with the list from state[1]. The cast is to the raw List
 * type, so the element type is not checked here. It returns null.
 */
package org.quamevik.server.genericobject.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class GenericObjectFacadeBean$AjcClosure95 extends AroundClosure {
	public GenericObjectFacadeBean$AjcClosure95(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		GenericObjectFacadeBean.removeRelations_aroundBody94((GenericObjectFacadeBean) args[0],
				(List) state[1]
				);
		return null;
	}
}
