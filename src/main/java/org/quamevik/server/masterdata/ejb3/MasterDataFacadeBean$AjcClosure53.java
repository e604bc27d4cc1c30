/*
 * Invokes getWithDependentsRemote through an AspectJ around closure, passing a
 * TypePreservingObjectWrapper key and a depth taken from the captured state.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure53 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure53(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		final TypePreservingObjectWrapper pk = (TypePreservingObjectWrapper) state[2];
		// Conversions.intValue turns the stored depth back into an int, since the state array
		// holds only objects; for example, an Integer 2 becomes int 2.
		final int depth = Conversions.intValue(state[3]);
		
		return MasterDataFacadeBean.getWithDependentsRemote_aroundBody52((MasterDataFacadeBean) target, entity, pk, depth);
	}	
}
