/*
 * Calls evictShadowIDFromCache on a MasterDataFacadeHelper through an AspectJ around closure, with
 * the key and the JoinPoint taken from captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeHelper$AjcClosure5 extends AroundClosure {

	public MasterDataFacadeHelper$AjcClosure5(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final Object pk = state[1];
		final JoinPoint jp = (JoinPoint) state[2];
		
		MasterDataFacadeHelper.evictShadowIDFromCache_aroundBody4((MasterDataFacadeHelper) target, pk, jp);
		
		// The result of the body call is unused and run always returns null.
		return null;
	}	
}
