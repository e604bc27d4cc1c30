package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

/**
 * Closure for the modify overload that takes a boolean flag.
 */
public class MasterDataFacadeBean$AjcClosure65 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure65(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object obj = args[0];
		
		final MasterDataVO p0 = (MasterDataVO) state[1];
		// Conversions.booleanValue unboxes state[2]; the slot must hold a Boolean.
		final boolean p1 = Conversions.booleanValue(state[2]);
		
		// The boolean type of p1 selects this overload over the String overload in AjcClosure69.
		return MasterDataFacadeBean.modify_aroundBody64((MasterDataFacadeBean) obj, p0, p1);
	}	
}
