package org.quamevik.server.masterdata.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

/**
 * Closure for readDependenciesForMultiRecords; the Collection comes first and the UID second.
 */
public class MasterDataFacadeBean$AjcClosure83 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure83(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		// The slot order is swapped compared with most closures here, so pks is the Collection.
		final Collection pks = (Collection) state[1];
		final UID entity = (UID) state[2];
		
		return MasterDataFacadeBean.readDependenciesForMultiRecords_aroundBody82((MasterDataFacadeBean) target, pks, entity);
	}	
}
