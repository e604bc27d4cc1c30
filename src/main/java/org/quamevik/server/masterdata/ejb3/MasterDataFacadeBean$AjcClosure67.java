package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

/**
 * Closure for the four-argument modify overload ending in SaveFlag varargs.
 */
public class MasterDataFacadeBean$AjcClosure67 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure67(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object obj = args[0];
		
		final MasterDataVO p0 = (MasterDataVO) state[1];
		final String p1 = (String) state[2];
		// The boxed boolean in state[3] is unboxed before the call.
		final boolean p2 = Conversions.booleanValue(state[3]);
		// The varargs arrive as one SaveFlag array in a single state slot and are passed through
		// as that array.
		final SaveFlag[] p3 = (SaveFlag[]) state[4];
		
		return MasterDataFacadeBean.modify_aroundBody66((MasterDataFacadeBean) obj, p0, p1, p2, p3);
	}	
}
