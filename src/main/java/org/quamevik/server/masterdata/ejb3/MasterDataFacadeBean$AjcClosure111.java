/*
 * Lets AspectJ around advice proceed into getWithDependantsByCondition_aroundBody110, the UID
 * overload, with its arguments kept in the state array.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;

public class MasterDataFacadeBean$AjcClosure111 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure111(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The last argument is stored boxed at state[4] and Conversions.intValue unboxes it to an
		// int; indices 1 to 3 are cast directly.
		return MasterDataFacadeBean.getWithDependantsByCondition_aroundBody110((MasterDataFacadeBean) args[0],(UID) state[1],(CollectableSearchCondition) state[2],(String) state[3],Conversions.intValue(state[4]));
	}
}
