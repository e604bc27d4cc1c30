/*
 * Lets AspectJ around advice proceed into createOrModifyEntity, passing the bean from args[0] and
 * the transport, list, flag and map held in state slots 1 to 4.
 */
package org.quamevik.server.masterdata.ejb3;

import java.util.List;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.transport.vo.EntityMetaTransport;

public class CreateOrModifyEntityClosure extends AroundClosure {

    public CreateOrModifyEntityClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag sits boxed in the Object state array, so Conversions.booleanValue unboxes it
        // before the call.
        return MetaDataFacadeBean.createOrModifyEntity_aroundBody36((MetaDataFacadeBean)args[0], (EntityMetaTransport)state[1], (List)state[2], Conversions.booleanValue(state[3]), (Map)state[4]);
    }
}
