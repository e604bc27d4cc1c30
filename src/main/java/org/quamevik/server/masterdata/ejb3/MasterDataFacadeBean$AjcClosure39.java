/*
 * Lets AspectJ around advice proceed into getDependantMd4FieldMeta_aroundBody38 with the FieldMeta
 * at state[1] and the Object at state[2], which is passed uncast.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.FieldMeta;

public class MasterDataFacadeBean$AjcClosure39 extends AroundClosure {
public MasterDataFacadeBean$AjcClosure39(Object[] state) {
		super(state);
	}
public Object run(Object[] args) {
		Object[] state = this.state;
		return MasterDataFacadeBean.getDependantMd4FieldMeta_aroundBody38((MasterDataFacadeBean) args[0],(FieldMeta) state[1],state[2]);
	}
}
