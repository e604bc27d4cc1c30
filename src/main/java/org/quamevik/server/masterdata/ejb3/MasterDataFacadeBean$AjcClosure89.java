/*
 * Calls getProcessByEntity through an AspectJ around closure, passing the entity, the withInactive
 * flag and the JoinPoint captured in state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure89 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure89(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final boolean withInactive = Conversions.booleanValue(state[2]);
		// The JoinPoint stored in slot 3 is forwarded to the body as its last argument.
		final JoinPoint jp = (JoinPoint) state[3];
		
		return MasterDataFacadeBean.getProcessByEntity_aroundBody88((MasterDataFacadeBean) target, entity, withInactive, jp);
	}	
}
