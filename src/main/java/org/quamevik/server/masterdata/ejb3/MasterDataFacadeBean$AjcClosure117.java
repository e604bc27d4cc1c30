package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure117 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure117(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Forwards the String at constructor index 1 for the bean taken from args[0]. The result
		// is returned as is.
		return MasterDataFacadeBean.getRolesHierarchyForUser_aroundBody116((MasterDataFacadeBean) args[0],(String) state[1]);
	}
}
