/*
 * Runs getMasterData for an AspectJ around closure, taking the entity as an EntityMeta rather than
 * a UID, plus a search condition, from captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;

public class MasterDataFacadeBean$AjcClosure9 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure9(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final EntityMeta entity = (EntityMeta) state[1];
		// A null condition passes the cast and reaches the body unchanged.
		final CollectableSearchCondition condition = (CollectableSearchCondition) state[2];
		
		return MasterDataFacadeBean.getMasterData_aroundBody8((MasterDataFacadeBean) target, entity, condition);
	}	
}
