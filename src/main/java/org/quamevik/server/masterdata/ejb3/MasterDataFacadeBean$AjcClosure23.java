package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class MasterDataFacadeBean$AjcClosure23 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure23(Object[] state) {
		super(state);
	}
public Object run(Object[] state) {
		Object[] closureState = this.state;
		// The limit at slot 3 is cast to Long, not unboxed. A null limit therefore reaches the
		// body as null instead of throwing.
		return MasterDataFacadeBean.countMasterDataRowsWithLimit_aroundBody22((MasterDataFacadeBean) state[0],(UID) closureState[1],(CollectableSearchExpression) closureState[2],(Long) closureState[3]);
	}
}
