/*
 * Lets AspectJ around advice proceed into getDependants_aroundBody112 for the bean passed to run.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure113 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure113(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// state[1] is passed as a plain Object and state[2] as a raw List.
		return MasterDataFacadeBean.getDependants_aroundBody112((MasterDataFacadeBean) args[0],state[1],(List) state[2]);
	}
}
