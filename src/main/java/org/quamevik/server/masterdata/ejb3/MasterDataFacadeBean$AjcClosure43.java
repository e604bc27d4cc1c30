/*
 * Lets AspectJ around advice proceed into get_aroundBody42, the EntityMeta overload, with the
 * value at state[2] passed as a plain Object.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;

public class MasterDataFacadeBean$AjcClosure43 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure43(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		return MasterDataFacadeBean.get_aroundBody42((MasterDataFacadeBean) args[0],(EntityMeta) state[1],state[2]);
	}
}
