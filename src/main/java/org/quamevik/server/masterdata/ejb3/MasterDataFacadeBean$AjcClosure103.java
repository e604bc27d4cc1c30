/*
 * Lets AspectJ around advice proceed into getWithDependants_aroundBody102 with arguments stored
 * when the closure is built.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure103 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure103(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// State index 2 is forwarded as an uncast Object, while a wrong type at index 1 throws
		// ClassCastException.
		return MasterDataFacadeBean.getWithDependants_aroundBody102((MasterDataFacadeBean) args[0],(UID) state[1],state[2]);
	}
}
