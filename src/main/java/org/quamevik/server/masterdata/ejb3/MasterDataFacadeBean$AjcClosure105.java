/*
 * Lets AspectJ around advice proceed into getWithDependantsRemote_aroundBody104, using the bean
 * passed to run and three arguments fixed at construction.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure105 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure105(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// State holds the UID, the wrapper and the String at indices 1 to 3; index 0 is not read.
		return MasterDataFacadeBean.getWithDependantsRemote_aroundBody104((MasterDataFacadeBean) args[0],(UID) state[1],(TypePreservingObjectWrapper) state[2],(String) state[3]);
	}
}
