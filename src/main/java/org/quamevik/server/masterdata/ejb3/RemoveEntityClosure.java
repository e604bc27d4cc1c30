/*
 * Lets AspectJ around advice proceed into removeEntity with the bean from args[0], the UID in
 * state[1] and the flag unboxed from state[2]; run then returns null.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class RemoveEntityClosure extends AroundClosure {

    public RemoveEntityClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MetaDataFacadeBean.removeEntity_aroundBody24((MetaDataFacadeBean)args[0], (UID)state[1], Conversions.booleanValue(state[2]));
        return null;
    }
}
