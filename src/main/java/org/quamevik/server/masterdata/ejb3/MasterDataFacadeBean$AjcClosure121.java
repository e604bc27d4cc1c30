/*
 * Lets AspectJ around advice proceed into exist_aroundBody120 with the UID and the wrapper kept at
 * state indices 1 and 2.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure121 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure121(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// run must return an Object, so the primitive boolean result is boxed with
		// Conversions.booleanObject.
		return Conversions.booleanObject(MasterDataFacadeBean.exist_aroundBody120((MasterDataFacadeBean) args[0],(UID) state[1],(TypePreservingObjectWrapper) state[2]));
	}
}
