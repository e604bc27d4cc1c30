/*
 * Lets AspectJ around advice proceed into getVirtualEntities: run reads no captured state, only
 * the bean in args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVirtualEntitiesClosure extends AroundClosure {

    public GetVirtualEntitiesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getVirtualEntities_aroundBody60((MetaDataFacadeBean)args[0]);
    }
}
