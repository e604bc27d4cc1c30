/*
 * AspectJ around closure that resumes getDynamicTasklistDatasource with the UID held in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure229 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure229(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// A null UID passes the cast unchanged and reaches the body as null.
		return RestFacadeBean.getDynamicTasklistDatasource_aroundBody228((RestFacadeBean) args[0],(UID) state[1]);
	}


}
