/*
 * Invokes removeRemote with a custom usage string through an AspectJ around closure, taking the
 * wrapped key and the usage from captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure79 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure79(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final TypePreservingObjectWrapper pk = (TypePreservingObjectWrapper) state[2];
		final String customUsage = (String) state[3];
		
		// If the body throws, the exception propagates and no null is returned.
		MasterDataFacadeBean.removeRemote_aroundBody78((MasterDataFacadeBean) target, entity, pk, customUsage);
		
		return null;
	}	
}
