package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure41 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure41(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Forwards the UID at 1 and the raw Object at 2 for the bean taken from args[0].
		return MasterDataFacadeBean.getDependentSubnodes_aroundBody40((MasterDataFacadeBean) args[0],(UID) state[1],state[2]);
	}
}
