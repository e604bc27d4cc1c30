package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

/**
 * Closure for the removeRemote overload with a wrapped id and a String.
 */
public class MasterDataFacadeBean$AjcClosure79 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure79(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object obj = args[0];
		
		final UID p0 = (UID) state[1];
		final TypePreservingObjectWrapper p1 = (TypePreservingObjectWrapper) state[2];
		// A null in state[3] passes the cast and reaches the body as null.
		final String p2 = (String) state[3];
		
		MasterDataFacadeBean.removeRemote_aroundBody78((MasterDataFacadeBean) obj, p0, p1, p2);
		
		// The body is void, so null is always returned.
		return null;
	}	
}
