/*
 * Calls getMasterDataWithCheckTransport for an AspectJ around closure, passing the entity, a
 * CollectableSearchCondition and a dependants flag taken from captured state slots 1 to 3.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;

public class MasterDataFacadeBean$AjcClosure7 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure7(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final CollectableSearchCondition condition = (CollectableSearchCondition) state[2];
		// The boxed flag in slot 3 becomes a primitive boolean for the body call.
		final boolean withDependants = Conversions.booleanValue(state[3]);
		
		return MasterDataFacadeBean.getMasterDataWithCheckTransport_aroundBody6((MasterDataFacadeBean) target, entity, condition, withDependants);
	}	
}
