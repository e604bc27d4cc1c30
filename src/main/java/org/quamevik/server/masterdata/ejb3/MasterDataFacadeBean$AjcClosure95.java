/*
 * Runs evictProcessesFromCache_aroundBody94 for an AspectJ around closure, with the entity and the
 * JoinPoint read from state slots 1 and 2.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure95 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure95(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		// A value in slot 2 that is not a JoinPoint throws ClassCastException.
		final JoinPoint jp = (JoinPoint) state[2];
		
		MasterDataFacadeBean.evictProcessesFromCache_aroundBody94((MasterDataFacadeBean) target, entity, jp);
		
		return null;
	}	
}
