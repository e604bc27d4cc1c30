package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure41 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure41(Object[] state) {
		super(state);
	}
public Object run(Object[] state) {
		Object[] closureState = this.state;
		// Forwards the UID at 1 and the raw Object at 2 for the bean taken from state[0].
		return MasterDataFacadeBean.getDependentSubnodes_aroundBody40((MasterDataFacadeBean) state[0],(UID) closureState[1],closureState[2]);
	}
}
