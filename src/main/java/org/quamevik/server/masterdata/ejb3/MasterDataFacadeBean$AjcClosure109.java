/*
 * Lets AspectJ around advice proceed into getWithDependantsByCondition_aroundBody108, the
 * EntityMeta overload, with arguments fixed when the closure was built.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;

public class MasterDataFacadeBean$AjcClosure109 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure109(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Indices 1 to 3 must hold EntityMeta, CollectableSearchCondition and String in that
		// order, or the casts throw ClassCastException.
		return MasterDataFacadeBean.getWithDependantsByCondition_aroundBody108((MasterDataFacadeBean) args[0],(EntityMeta) state[1],(CollectableSearchCondition) state[2],(String) state[3]);
	}
}
