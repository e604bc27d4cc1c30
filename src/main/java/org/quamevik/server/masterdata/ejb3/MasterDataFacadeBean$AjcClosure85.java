package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;

/**
 * Closure for createDependants; the body is void.
 */
public class MasterDataFacadeBean$AjcClosure85 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure85(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object obj = args[0];
		
		// p0 is left untyped, matching an id parameter of any type.
		final Object p0 = state[1];
		final EntityObjectVO p1 = (EntityObjectVO) state[2];
		final IDependentDataMap p2 = (IDependentDataMap) state[3];
		final String p3 = (String) state[4];
		
		// The dependent map and String are forwarded without any checks here.
		MasterDataFacadeBean.createDependants_aroundBody84((MasterDataFacadeBean) obj, p0, p1, p2, p3);
		
		return null;
	}	
}
