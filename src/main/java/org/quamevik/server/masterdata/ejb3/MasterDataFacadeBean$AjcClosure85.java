/*
 * Runs createDependants through an AspectJ around closure, passing the parent id, the parent
 * EntityObjectVO, the dependant data map and the custom usage from state slots 1 to 4.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;

public class MasterDataFacadeBean$AjcClosure85 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure85(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		// parentId is left untyped, matching an id parameter of any type.
		final Object parentId = state[1];
		final EntityObjectVO parent = (EntityObjectVO) state[2];
		final IDependentDataMap dependants = (IDependentDataMap) state[3];
		final String customUsage = (String) state[4];
		
		// Nothing from the body call is returned, so run always yields null, and exceptions from
		// the body propagate to the caller.
		MasterDataFacadeBean.createDependants_aroundBody84((MasterDataFacadeBean) target, parentId, parent, dependants, customUsage);
		
		return null;
	}	
}
