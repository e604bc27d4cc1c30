/*
 * Lets AspectJ around advice proceed into removeEntityWithNewTransaction with the bean from
 * args[0], the EntityMeta in state[1] and the flag unboxed from state[2] by
 * Conversions.booleanValue; run returns null afterwards.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.EntityMeta;

public class RemoveEntityWithNewTransactionClosure extends AroundClosure {

    public RemoveEntityWithNewTransactionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MetaDataFacadeBean.removeEntityWithNewTransaction_aroundBody28((MetaDataFacadeBean)args[0], (EntityMeta)state[1], Conversions.booleanValue(state[2]));
        return null;
    }
}
