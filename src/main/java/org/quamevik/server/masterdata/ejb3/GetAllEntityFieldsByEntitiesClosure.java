/*
 * Lets AspectJ around advice proceed into getAllEntityFieldsByEntities, taking the bean from
 * args[0] and the list from state[1], and returning the body's result.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class GetAllEntityFieldsByEntitiesClosure extends AroundClosure {

    public GetAllEntityFieldsByEntitiesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getAllEntityFieldsByEntities_aroundBody12((MetaDataFacadeBean)args[0], (List)state[1]);
    }
}
