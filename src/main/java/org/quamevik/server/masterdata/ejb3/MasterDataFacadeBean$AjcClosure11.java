/*
 * Lets AspectJ around advice proceed into getMasterDataImpl_aroundBody10, unpacking its stored
 * arguments back to their declared types.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class MasterDataFacadeBean$AjcClosure11 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure11(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The flag at state[3] is stored boxed, so Conversions.booleanValue turns it back into a
		// primitive boolean before the call.
		return MasterDataFacadeBean.getMasterDataImpl_aroundBody10((MasterDataFacadeBean) args[0],(UID) state[1],(CollectableSearchExpression) state[2],Conversions.booleanValue(state[3]));
	}
}
