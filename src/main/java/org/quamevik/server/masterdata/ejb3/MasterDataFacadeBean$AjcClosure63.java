/*
 * Runs the single-argument modify on a MasterDataFacadeBean for an AspectJ around closure, using
 * the MasterDataVO captured in state slot 1.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

public class MasterDataFacadeBean$AjcClosure63 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure63(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final MasterDataVO md = (MasterDataVO) state[1];
		
		// The body's value is returned unchanged.
		return MasterDataFacadeBean.modify_aroundBody62((MasterDataFacadeBean) target, md);
	}	
}
