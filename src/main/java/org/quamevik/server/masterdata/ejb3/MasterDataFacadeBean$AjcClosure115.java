package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure115 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure115(Object[] state) {
		super(state);
	}
public Object run(Object[] state) {
		Object[] closureState = this.state;
		// The String at index 1 of the constructor array is forwarded unchanged. A null there is
		// passed on as null.
		return MasterDataFacadeBean.getUserHierarchy_aroundBody114((MasterDataFacadeBean) state[0],(String) closureState[1]);
	}
}
