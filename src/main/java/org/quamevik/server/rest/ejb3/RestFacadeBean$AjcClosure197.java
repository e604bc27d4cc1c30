/*
 * AspectJ around closure that proceeds into groupObjectsForGeneration with a Collection and a
 * GeneratorActionVO taken from the captured state.
 */
package org.quamevik.server.rest.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.genericobject.valueobject.GeneratorActionVO;

public class RestFacadeBean$AjcClosure197 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure197(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The Collection is cast as a raw type, so its element types are not checked here.
		return RestFacadeBean.groupObjectsForGeneration_aroundBody196((RestFacadeBean) args[0],(Collection) state[1],(GeneratorActionVO) state[2]);
	}


}
