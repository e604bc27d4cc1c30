/*
 * AspectJ around-advice closure whose run calls the static getProcessByEntity body with the bean
 * from args[0], the UID in state[1] and the flag in state[2].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure25 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state stores the flag boxed, so Conversions.booleanValue turns it back into a primitive
        // boolean.
        return EntityObjectFacadeBean.getProcessByEntity_aroundBody24((EntityObjectFacadeBean) args[0],
                (UID) state[1], Conversions.booleanValue(state[2]));
    }
}
