/*
 * Lets AspectJ around advice proceed into getMasterDataIds_aroundBody12, the overload taking a
 * search expression, with its arguments held in state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class MasterDataFacadeBean$AjcClosure13 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure13(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Indices 1 and 2 must hold a UID and a CollectableSearchExpression.
		return MasterDataFacadeBean.getMasterDataIds_aroundBody12((MasterDataFacadeBean) args[0],(UID) state[1],(CollectableSearchExpression) state[2]);
	}
}
