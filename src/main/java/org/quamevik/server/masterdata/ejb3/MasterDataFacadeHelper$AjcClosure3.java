/*
 * Invokes getShadowID on a MasterDataFacadeHelper for an AspectJ around closure, reading the key
 * and the JoinPoint from state slots 1 and 2.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeHelper$AjcClosure3 extends AroundClosure {

	public MasterDataFacadeHelper$AjcClosure3(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final Object pk = state[1];
		final JoinPoint jp = (JoinPoint) state[2];
		
		// The body's result is returned unchanged.
		return MasterDataFacadeHelper.getShadowID_aroundBody2((MasterDataFacadeHelper) target, pk, jp);
	}	
}
