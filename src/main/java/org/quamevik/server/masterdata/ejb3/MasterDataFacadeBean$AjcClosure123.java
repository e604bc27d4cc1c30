package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure123 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure123(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Only one argument is forwarded, the wrapper at constructor index 1. The bean still comes
		// from args[0] of the run argument.
		return MasterDataFacadeBean.getShadowID_aroundBody122((MasterDataFacadeBean) args[0],(TypePreservingObjectWrapper) state[1]);
	}
}
