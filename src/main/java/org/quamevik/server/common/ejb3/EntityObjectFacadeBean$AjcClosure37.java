/*
 * AspectJ around-advice closure whose run calls the static removeEntity_aroundBody36 body with the
 * bean from args[0] and the UID, value and JoinPoint in state[1] to state[3].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure37 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityObjectFacadeBean.removeEntity_aroundBody36((EntityObjectFacadeBean) args[0], (UID) state[1],
                state[2], (JoinPoint) state[3]);
        // The body is void, so proceeding through this closure yields null.
        return null;
    }
}
