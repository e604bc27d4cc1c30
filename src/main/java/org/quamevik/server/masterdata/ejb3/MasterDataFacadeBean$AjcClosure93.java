/*
 * Calls evictProcessesFromCache for one entity through an AspectJ around closure, passing along
 * the JoinPoint from state slot 2.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure93 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure93(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final JoinPoint jp = (JoinPoint) state[2];
		
		MasterDataFacadeBean.evictProcessesFromCache_aroundBody92((MasterDataFacadeBean) target, entity, jp);
		
		// run returns null, since the result of the body call, if any, is not used.
		return null;
	}	
}
