/*
 * Calls evictAllProcessesFromCache_aroundBody98 through an AspectJ around closure, forwarding only
 * the JoinPoint held in state slot 1.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasterDataFacadeBean$AjcClosure99 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure99(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final JoinPoint jp = (JoinPoint) state[1];
		
		MasterDataFacadeBean.evictAllProcessesFromCache_aroundBody98((MasterDataFacadeBean) target, jp);
		
		return null;
	}	
}
