package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure45 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure45(Object[] state) {
		super(state);
	}
public Object run(Object[] state) {
		Object[] closureState = this.state;
		// This get overload takes a UID at index 1, with the uncast Object at 2.
		return MasterDataFacadeBean.get_aroundBody44((MasterDataFacadeBean) state[0],(UID) closureState[1],closureState[2]);
	}
}
