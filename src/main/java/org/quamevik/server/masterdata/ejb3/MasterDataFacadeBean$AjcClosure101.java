/*
 * Lets AspectJ around advice proceed into getSubEntities_aroundBody100, holding its arguments in
 * the state array given to the constructor.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure101 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure101(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// Reads the bean from args[0] and the UID from state[1]; index 0 of state is not read.
		return MasterDataFacadeBean.getSubEntities_aroundBody100((MasterDataFacadeBean) args[0],(UID) state[1]);
	}
}
