package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure27 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure27(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// No arguments are forwarded. Only the bean taken from args[0] is used.
		return MasterDataFacadeBean.getAllGenerationsTransport_aroundBody26((MasterDataFacadeBean) args[0]);
	}
}
