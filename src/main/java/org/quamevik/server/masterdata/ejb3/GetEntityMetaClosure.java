/*
 * Lets AspectJ around advice proceed into getEntityMeta, calling the static body with the bean
 * from args[0] and the UID captured in state[1].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class GetEntityMetaClosure extends AroundClosure {

    public GetEntityMetaClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getEntityMeta_aroundBody56((MetaDataFacadeBean)args[0], (UID)state[1]);
    }
}
