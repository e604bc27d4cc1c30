package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

/**
 * Closure for the getWithDependents overload whose second argument is an untyped Object.
 */
public class MasterDataFacadeBean$AjcClosure51 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure51(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final Object pk = state[2];
		// Conversions.intValue unboxes the boxed int held in state[3]; the slot must hold a
		// Number.
		final int depth = Conversions.intValue(state[3]);
		
		// The overload is chosen by the Object type of pk; the List overload is in AjcClosure55.
		return MasterDataFacadeBean.getWithDependents_aroundBody50((MasterDataFacadeBean) target, entity, pk, depth);
	}	
}
