/*
 * Lets AspectJ around advice proceed into getRemote_aroundBody46 with the UID and the
 * TypePreservingObjectWrapper kept at state indices 1 and 2.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class MasterDataFacadeBean$AjcClosure47 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure47(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		// The bean comes from args[0] on each run.
		return MasterDataFacadeBean.getRemote_aroundBody46((MasterDataFacadeBean) args[0],(UID) state[1],(TypePreservingObjectWrapper) state[2]);
	}
}
