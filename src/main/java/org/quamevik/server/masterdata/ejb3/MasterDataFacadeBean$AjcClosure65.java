/*
 * Calls modify with a MasterDataVO and a dependants flag for an AspectJ around closure, taking
 * both from captured state and the receiver from args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

public class MasterDataFacadeBean$AjcClosure65 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure65(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final MasterDataVO md = (MasterDataVO) state[1];
		// The flag sits boxed in the state array and is converted back to a primitive boolean.
		final boolean withDependants = Conversions.booleanValue(state[2]);
		
		// The boolean type of withDependants selects this overload over the String overload in AjcClosure69.
		return MasterDataFacadeBean.modify_aroundBody64((MasterDataFacadeBean) target, md, withDependants);
	}	
}
