/*
 * Invokes the modify overload taking a MasterDataVO and a custom usage string for an AspectJ
 * around closure, reading both from captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

public class MasterDataFacadeBean$AjcClosure69 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure69(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		// Only args[0] is read from the run arguments.
		final Object target = args[0];
		
		final MasterDataVO md = (MasterDataVO) state[1];
		final String customUsage = (String) state[2];
		
		return MasterDataFacadeBean.modify_aroundBody68((MasterDataFacadeBean) target, md, customUsage);
	}	
}
