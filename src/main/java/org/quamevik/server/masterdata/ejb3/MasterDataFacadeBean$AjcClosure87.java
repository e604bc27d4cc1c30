/*
 * Invokes modifyDependants through an AspectJ around closure, handing on the parent id, the parent
 * EntityObjectVO, the dependant map and the custom usage read from state slots 1 to 4.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;

public class MasterDataFacadeBean$AjcClosure87 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure87(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		// parentId is left untyped, matching an id parameter of any type.
		final Object parentId = state[1];
		// Slots 2 to 4 are cast, so a wrongly typed value fails with ClassCastException before the
		// body runs.
		final EntityObjectVO parent = (EntityObjectVO) state[2];
		final IDependentDataMap dependants = (IDependentDataMap) state[3];
		final String customUsage = (String) state[4];
		
		MasterDataFacadeBean.modifyDependants_aroundBody86((MasterDataFacadeBean) target, parentId, parent, dependants, customUsage);
		
		return null;
	}	
}
