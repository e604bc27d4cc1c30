package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.FieldMeta;

public class MasterDataFacadeBean$AjcClosure39 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure39(Object[] state) {
		super(state);
	}
public Object run(Object[] state) {
		Object[] closureState = this.state;
		// A FieldMeta replaces the UID at index 1. Slot 2 stays an uncast Object.
		return MasterDataFacadeBean.getDependantMd4FieldMeta_aroundBody38((MasterDataFacadeBean) state[0],(FieldMeta) closureState[1],closureState[2]);
	}
}
