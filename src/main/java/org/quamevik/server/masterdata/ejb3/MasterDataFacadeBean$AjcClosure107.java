package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure107 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure107(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Same order as getWithDependants_aroundBody102 plus a String at index 3. Slot 2 stays an
		// uncast Object, and the bean still comes from args[0].
		return MasterDataFacadeBean.getWithDependants_aroundBody106((MasterDataFacadeBean) args[0],(UID) state[1],state[2],(String) state[3]);
	}
}
