package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

/**
 * Closure for the remove overload that also takes a String.
 */
public class MasterDataFacadeBean$AjcClosure77 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure77(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object obj = args[0];
		
		final UID p0 = (UID) state[1];
		final Object p1 = state[2];
		// A null in state[3] passes the cast and reaches the body as null.
		final String p2 = (String) state[3];
		
		MasterDataFacadeBean.remove_aroundBody76((MasterDataFacadeBean) obj, p0, p1, p2);
		
		// The body is void; null is returned.
		return null;
	}	
}
