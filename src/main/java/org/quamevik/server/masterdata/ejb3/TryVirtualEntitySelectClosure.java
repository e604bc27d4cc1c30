/*
 * Lets AspectJ around advice proceed into tryVirtualEntitySelect with the bean from args[0] and
 * the EntityMeta captured in state[1]; run keeps no result and returns null.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;

public class TryVirtualEntitySelectClosure extends AroundClosure {

    public TryVirtualEntitySelectClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MetaDataFacadeBean.tryVirtualEntitySelect_aroundBody66((MetaDataFacadeBean)args[0], (EntityMeta)state[1]);
        return null;
    }
}
