package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure1 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure1(Object[] state) {
		super(state);
	}
public Object run(Object[] state) {
		Object[] closureState = this.state;
		// Runs postConstruct_aroundBody0 on the bean passed in as state[0]. There is no result, so
		// run returns null.
		MasterDataFacadeBean.postConstruct_aroundBody0((MasterDataFacadeBean) state[0]);
		return null;
	}
}
