/*
 * Lets AspectJ around advice proceed into getMasterDataChunk_aroundBody18, carrying the entity
 * UID, the search expression and the result parameters captured at construction.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;

public class MasterDataFacadeBean$AjcClosure19 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure19(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Indices 1, 2 and 3 map to UID, CollectableSearchExpression and ResultParams, in call
		// order.
		return MasterDataFacadeBean.getMasterDataChunk_aroundBody18((MasterDataFacadeBean) args[0],(UID) state[1],(CollectableSearchExpression) state[2],(ResultParams) state[3]);
	}
}
