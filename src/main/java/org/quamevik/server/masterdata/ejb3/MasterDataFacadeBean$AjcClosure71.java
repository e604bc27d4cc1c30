/*
 * Runs notifyClients for one entity through an AspectJ around closure.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure71 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure71(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		
		MasterDataFacadeBean.notifyClients_aroundBody70((MasterDataFacadeBean) target, entity);
		
		// No value comes from the body call, so run always returns null to its caller.
		return null;
	}	
}
