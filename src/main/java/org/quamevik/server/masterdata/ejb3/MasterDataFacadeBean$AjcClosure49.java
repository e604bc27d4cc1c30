/*
 * Runs the getThin body of MasterDataFacadeBean through an AspectJ around closure, with its
 * arguments unpacked from the captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure49 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure49(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		// The receiver comes from args, not from state[0], which is never read.
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final Object pk = state[2];
		
		return MasterDataFacadeBean.getThin_aroundBody48((MasterDataFacadeBean) target, entity, pk);
	}	
}
