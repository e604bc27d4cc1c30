package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

/**
 * Closure for getVersion; it passes the entity UID and an id of any type.
 */
public class MasterDataFacadeBean$AjcClosure57 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure57(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		// pk stays Object because any id type is accepted; no cast is applied.
		final Object pk = state[2];
		
		return MasterDataFacadeBean.getVersion_aroundBody56((MasterDataFacadeBean) target, entity, pk);
	}	
}
