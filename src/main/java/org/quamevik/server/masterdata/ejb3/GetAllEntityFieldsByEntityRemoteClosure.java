/*
 * Lets AspectJ around advice proceed into getAllEntityFieldsByEntityRemote, calling the static
 * body with the bean from args[0] and the UID captured in state[1].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class GetAllEntityFieldsByEntityRemoteClosure extends AroundClosure {

    public GetAllEntityFieldsByEntityRemoteClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getAllEntityFieldsByEntityRemote_aroundBody10((MetaDataFacadeBean)args[0], (UID)state[1]);
    }
}
