/*
 * Lets AspectJ around advice proceed into get_aroundBody44, the UID overload, with the value at
 * state[2] passed as a plain Object.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure45 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure45(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		return MasterDataFacadeBean.get_aroundBody44((MasterDataFacadeBean) args[0],(UID) state[1],state[2]);
	}
}
