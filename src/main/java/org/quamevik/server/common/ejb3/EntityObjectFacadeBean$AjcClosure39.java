/*
 * AspectJ around-advice closure whose run calls the static removeEntity_aroundBody38 body, which
 * is not the one used by AjcClosure37, passing the same UID, value and JoinPoint layout.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure39 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityObjectFacadeBean.removeEntity_aroundBody38((EntityObjectFacadeBean) args[0], (UID) state[1],
                state[2], (JoinPoint) state[3]);
        return null;
    }
}
