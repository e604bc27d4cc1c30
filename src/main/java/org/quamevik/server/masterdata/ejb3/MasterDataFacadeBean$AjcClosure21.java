/*
 * Lets AspectJ around advice proceed into countMasterDataRows_aroundBody20 with the UID and the
 * search expression stored at state indices 1 and 2.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class MasterDataFacadeBean$AjcClosure21 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure21(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The result is returned unchanged to the advice.
		return MasterDataFacadeBean.countMasterDataRows_aroundBody20((MasterDataFacadeBean) args[0],(UID) state[1],(CollectableSearchExpression) state[2]);
	}
}
