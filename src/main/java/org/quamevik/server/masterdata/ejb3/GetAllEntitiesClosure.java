/*
 * Lets AspectJ around advice proceed into getAllEntities: run reads no captured state and calls
 * the static body with the bean passed in args[0].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetAllEntitiesClosure extends AroundClosure {

    public GetAllEntitiesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getAllEntities_aroundBody4((MetaDataFacadeBean)args[0]);
    }
}
