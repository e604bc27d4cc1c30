/*
 * AspectJ around closure that resumes the importOrExportDatabase body, passing it the InputStream
 * held in state[1].
 */
package org.quamevik.server.rest.ejb3;

import java.io.InputStream;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure165 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure165(Object[] state) {
		super(state);
	}

	/**
	 * The receiving bean comes from args[0], not from the stored state, and state[0] is never
	 * read.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.importOrExportDatabase_aroundBody164((RestFacadeBean) args[0],(InputStream) state[1]);
	}


}
