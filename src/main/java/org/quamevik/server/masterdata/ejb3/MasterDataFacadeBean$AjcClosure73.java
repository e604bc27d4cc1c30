/*
 * Invokes remove for an entity and a key of any type through an AspectJ around closure.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure73 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure73(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final Object pk = state[2];
		
		MasterDataFacadeBean.remove_aroundBody72((MasterDataFacadeBean) target, entity, pk);
		
		// run always returns null, since the result of the body call is not used.
		return null;
	}	
}
