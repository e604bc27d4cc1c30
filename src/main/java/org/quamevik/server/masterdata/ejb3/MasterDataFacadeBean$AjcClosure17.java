/*
 * Lets AspectJ around advice proceed into getMasterDataIds_aroundBody16, the overload taking only
 * a UID.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure17 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure17(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The UID is read from state[1], and index 0 is not read.
		return MasterDataFacadeBean.getMasterDataIds_aroundBody16((MasterDataFacadeBean) args[0],(UID) state[1]);
	}
}
