/*
 * Runs cacheShadowID on a MasterDataFacadeHelper for an AspectJ around closure, passing an untyped
 * key, an Integer shadow id and the JoinPoint from state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeHelper$AjcClosure1 extends AroundClosure {

	public MasterDataFacadeHelper$AjcClosure1(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final Object pk = state[1];
		// A null Integer passes this cast unchanged.
		final Integer shadowId = (Integer) state[2];
		final JoinPoint jp = (JoinPoint) state[3];
		
		return MasterDataFacadeHelper.cacheShadowID_aroundBody0((MasterDataFacadeHelper) target, pk, shadowId, jp);
	}	
}
