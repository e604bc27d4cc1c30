/*
 * Lets AspectJ around advice proceed into getMasterDataIdsNoCheck_aroundBody14, rebuilding its UID
 * and CollectableSearchExpression arguments from state indices 1 and 2.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class MasterDataFacadeBean$AjcClosure15 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure15(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The bean is not stored in state; it is taken from args[0] on each run.
		return MasterDataFacadeBean.getMasterDataIdsNoCheck_aroundBody14((MasterDataFacadeBean) args[0],(UID) state[1],(CollectableSearchExpression) state[2]);
	}
}
