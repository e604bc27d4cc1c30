/*
 * Lets AspectJ around advice proceed into getUsesRuleEngine_aroundBody118 for the UID at state[1].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure119 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure119(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The target returns a primitive boolean, and Conversions.booleanObject boxes it because
		// run must return an Object.
		return Conversions.booleanObject(MasterDataFacadeBean.getUsesRuleEngine_aroundBody118((MasterDataFacadeBean) args[0],(UID) state[1]));
	}
}
