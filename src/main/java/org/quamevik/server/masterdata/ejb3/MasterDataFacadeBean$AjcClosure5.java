/*
 * Calls getMasterDataProxyListTransport on a MasterDataFacadeBean for an AspectJ around closure,
 * unpacking the entity, the field collection and the search expression from the captured state
 * array.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class MasterDataFacadeBean$AjcClosure5 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure5(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		// The raw Collection cast checks only the container type, so element types are not
		// verified here.
		final Collection fields = (Collection) state[2];
		final CollectableSearchExpression clctexpr = (CollectableSearchExpression) state[3];
		
		return MasterDataFacadeBean.getMasterDataProxyListTransport_aroundBody4((MasterDataFacadeBean) target, entity, fields, clctexpr);
	}	
}
