package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;

/**
 * Closure for getMasterDataWithCheckTransport, which takes a UID, a search condition and a boolean
 * flag.
 */
public class MasterDataFacadeBean$AjcClosure7 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure7(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object obj = args[0];
		
		final UID p0 = (UID) state[1];
		final CollectableSearchCondition p1 = (CollectableSearchCondition) state[2];
		// The boxed boolean in state[3] is unboxed; a null there would fail during unboxing.
		final boolean p2 = Conversions.booleanValue(state[3]);
		
		// The body's result is returned unchanged to the advice that called proceed.
		return MasterDataFacadeBean.getMasterDataWithCheckTransport_aroundBody6((MasterDataFacadeBean) obj, p0, p1, p2);
	}	
}
