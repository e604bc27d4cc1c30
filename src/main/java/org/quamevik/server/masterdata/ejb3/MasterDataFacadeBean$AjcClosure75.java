/*
 * Calls removeRemote through an AspectJ around closure, with the entity and the
 * TypePreservingObjectWrapper key read from captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure75 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure75(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		// A key of another type in slot 2 throws ClassCastException before anything is removed.
		final TypePreservingObjectWrapper pk = (TypePreservingObjectWrapper) state[2];
		
		MasterDataFacadeBean.removeRemote_aroundBody74((MasterDataFacadeBean) target, entity, pk);
		
		return null;
	}	
}
