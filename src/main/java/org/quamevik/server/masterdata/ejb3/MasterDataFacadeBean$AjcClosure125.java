/*
 * Lets AspectJ around advice proceed into fillDependentsForSubformColumns_aroundBody124, passing
 * four stored arguments and the bean from args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.Collection;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure125 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure125(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		MasterDataFacadeBean.fillDependentsForSubformColumns_aroundBody124((MasterDataFacadeBean) args[0],(List) state[1],(Collection) state[2],(UID) state[3],(String) state[4]);
		// The target returns nothing, so run hands null back to the advice.
		return null;
	}
}
