package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure29 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure29(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// No arguments are forwarded. Only the bean taken from args[0] is used.
		return MasterDataFacadeBean.getAllRecordgrantsTransport_aroundBody28((MasterDataFacadeBean) args[0]);
	}
}
