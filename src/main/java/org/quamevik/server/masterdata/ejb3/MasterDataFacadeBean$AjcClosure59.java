/*
 * Calls getVersionRemote on a MasterDataFacadeBean from an AspectJ around closure, with the entity
 * and the wrapped key taken from captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure59 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure59(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		// Whatever object args[0] holds becomes the receiver of the body call.
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final TypePreservingObjectWrapper pk = (TypePreservingObjectWrapper) state[2];
		
		return MasterDataFacadeBean.getVersionRemote_aroundBody58((MasterDataFacadeBean) target, entity, pk);
	}	
}
