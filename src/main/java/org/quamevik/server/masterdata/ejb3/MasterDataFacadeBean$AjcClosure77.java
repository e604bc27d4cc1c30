/*
 * Runs the remove overload that also takes a custom usage string, reading the entity, the key and
 * the usage from state slots 1 to 3.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure77 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure77(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final Object pk = state[2];
		final String customUsage = (String) state[3];
		
		MasterDataFacadeBean.remove_aroundBody76((MasterDataFacadeBean) target, entity, pk, customUsage);
		
		// The run result is always null.
		return null;
	}	
}
