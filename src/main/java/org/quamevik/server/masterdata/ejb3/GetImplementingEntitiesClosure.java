/*
 * Lets AspectJ around advice proceed into getImplementingEntities, calling the static body with
 * the bean from args[0] and the UID captured in state[1].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class GetImplementingEntitiesClosure extends AroundClosure {

    public GetImplementingEntitiesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getImplementingEntities_aroundBody16((MetaDataFacadeBean)args[0], (UID)state[1]);
    }
}
