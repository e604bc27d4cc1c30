/*
 * AspectJ around-advice closure whose run calls the static delete body with the bean from args[0],
 * a UID, an untyped value and two flags taken from state[1] to state[4].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure35 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both flags are stored boxed in state and are unboxed with Conversions.booleanValue.
        EntityObjectFacadeBean.delete_aroundBody34((EntityObjectFacadeBean) args[0], (UID) state[1], state[2],
                Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]));
        // The delete body is void, so proceeding through this closure yields null.
        return null;
    }
}
