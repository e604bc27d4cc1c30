/*
 * Calls getSubFormEntitiesByMasterDataEntity for an AspectJ around closure, with the UsageCriteria
 * taken from state slot 1 and the bean from args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UsageCriteria;

public class MasterDataFacadeBean$AjcClosure81 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure81(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UsageCriteria usage = (UsageCriteria) state[1];
		
		// The body's result is returned as is.
		return MasterDataFacadeBean.getSubFormEntitiesByMasterDataEntity_aroundBody80((MasterDataFacadeBean) target, usage);
	}	
}
