package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure37 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure37(Object[] state) {
		super(state);
	}
public Object run(Object[] state) {
		Object[] closureState = this.state;
		// Slot 2 is forwarded as an uncast Object after the UID at index 1. The bean comes from
		// state[0].
		return MasterDataFacadeBean.getDependantMasterData_aroundBody36((MasterDataFacadeBean) state[0],(UID) closureState[1],closureState[2]);
	}
}
