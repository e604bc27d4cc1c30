package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

/**
 * Closure for remove with an id of any type, wrapping a void body.
 */
public class MasterDataFacadeBean$AjcClosure73 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure73(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object obj = args[0];
		
		final UID p0 = (UID) state[1];
		final Object p1 = state[2];
		
		MasterDataFacadeBean.remove_aroundBody72((MasterDataFacadeBean) obj, p0, p1);
		
		// The advice always receives null here because the body is void.
		return null;
	}	
}
