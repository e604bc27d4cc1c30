/*
 * Invokes getProcessByEntity_aroundBody90 for an AspectJ around closure, with the same state
 * layout as the body-88 closure: entity, withInactive flag and JoinPoint.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure91 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure91(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		// The withInactive flag is stored boxed and is converted to a primitive boolean here.
		final boolean withInactive = Conversions.booleanValue(state[2]);
		final JoinPoint jp = (JoinPoint) state[3];
		
		return MasterDataFacadeBean.getProcessByEntity_aroundBody90((MasterDataFacadeBean) target, entity, withInactive, jp);
	}	
}
