package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure37 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure37(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 2 is forwarded as an uncast Object after the UID at index 1. The bean comes from
		// args[0].
		return MasterDataFacadeBean.getDependantMasterData_aroundBody36((MasterDataFacadeBean) args[0],(UID) state[1],state[2]);
	}
}
