/*
 * Runs the full modify overload with usage, dependants flag and save flags for an AspectJ around
 * closure, unpacking four values from state slots 1 to 4.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.api.context.SaveFlag;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;

public class MasterDataFacadeBean$AjcClosure67 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure67(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final MasterDataVO md = (MasterDataVO) state[1];
		final String customUsage = (String) state[2];
		final boolean withDependants = Conversions.booleanValue(state[3]);
		// The SaveFlag array is handed on as the same array object, because a cast does not copy
		// it.
		final SaveFlag[] saveFlags = (SaveFlag[]) state[4];
		
		return MasterDataFacadeBean.modify_aroundBody66((MasterDataFacadeBean) target, md, customUsage, withDependants, saveFlags);
	}	
}
