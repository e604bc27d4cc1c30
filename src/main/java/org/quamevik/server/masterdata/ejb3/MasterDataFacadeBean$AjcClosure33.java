/*
 * Lets AspectJ around advice proceed into loadMatrixData_aroundBody32, rebuilding its four
 * arguments from the state array given to the constructor.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure33 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure33(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The order is UID, wrapper, raw List and UID at indices 1 to 4.
		return MasterDataFacadeBean.loadMatrixData_aroundBody32((MasterDataFacadeBean) args[0],(UID) state[1],(TypePreservingObjectWrapper) state[2],(List) state[3],(UID) state[4]);
	}
}
