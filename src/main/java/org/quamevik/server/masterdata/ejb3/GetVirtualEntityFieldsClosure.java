/*
 * Lets AspectJ around advice proceed into getVirtualEntityFields, calling the static body with the
 * bean from args[0] and the string in state[1].
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVirtualEntityFieldsClosure extends AroundClosure {

    public GetVirtualEntityFieldsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MetaDataFacadeBean.getVirtualEntityFields_aroundBody64((MetaDataFacadeBean)args[0], (String)state[1]);
    }
}
