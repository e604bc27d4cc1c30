/*
 * Invokes evictAllProcessesFromCache through an AspectJ around closure; its only captured argument
 * is the JoinPoint in state slot 1.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure97 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure97(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		// The receiver is taken from args[0], not from state.
		final Object target = args[0];
		
		final JoinPoint jp = (JoinPoint) state[1];
		
		MasterDataFacadeBean.evictAllProcessesFromCache_aroundBody96((MasterDataFacadeBean) target, jp);
		
		// run always returns null to the proceeding caller.
		return null;
	}	
}
