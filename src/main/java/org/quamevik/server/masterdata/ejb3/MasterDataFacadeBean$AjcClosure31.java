/*
 * Lets AspectJ around advice proceed into loadMatrixXAxis_aroundBody30 with two UIDs held at state
 * indices 1 and 2, in that order.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure31 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure31(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		return MasterDataFacadeBean.loadMatrixXAxis_aroundBody30((MasterDataFacadeBean) args[0],(UID) state[1],(UID) state[2]);
	}
}
