/*
 * Runs the List overload of getWithDependents for an AspectJ around closure, reading the entity,
 * the key list and the depth from captured state slots 1 to 3.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class MasterDataFacadeBean$AjcClosure55 extends AroundClosure {

	public MasterDataFacadeBean$AjcClosure55(Object[] state) {
		super(state);
	}
	
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		
		final Object target = args[0];
		
		final UID entity = (UID) state[1];
		// A non-List in slot 2 fails here with ClassCastException before the body runs.
		final List pks = (List) state[2];
		final int depth = Conversions.intValue(state[3]);
		
		return MasterDataFacadeBean.getWithDependents_aroundBody54((MasterDataFacadeBean) target, entity, pks, depth);
	}	
}
