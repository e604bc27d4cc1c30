/*
 * Lets AspectJ around advice proceed into countMasterDataRowsWithLimit_aroundBody22 with its
 * arguments kept in the state array.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class MasterDataFacadeBean$AjcClosure23 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure23(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The limit at state[3] is cast to Long, not unboxed, so a null there reaches the target
		// as null.
		return MasterDataFacadeBean.countMasterDataRowsWithLimit_aroundBody22((MasterDataFacadeBean) args[0],(UID) state[1],(CollectableSearchExpression) state[2],(Long) state[3]);
	}
}
