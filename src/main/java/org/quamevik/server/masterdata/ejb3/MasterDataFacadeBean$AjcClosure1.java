package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure1 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure1(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Runs postConstruct_aroundBody0 on the bean passed in as args[0]. There is no result, so
		// run returns null.
		MasterDataFacadeBean.postConstruct_aroundBody0((MasterDataFacadeBean) args[0]);
		return null;
	}
}
