/*
 * Lets AspectJ around advice proceed into getUserHierarchy_aroundBody114, forwarding the String
 * kept at state[1] for the bean given in args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure115 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure115(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		return MasterDataFacadeBean.getUserHierarchy_aroundBody114((MasterDataFacadeBean) args[0],(String) state[1]);
	}
}
