/*
 * AspectJ around-advice closure whose run calls the static getByIdWithDependents body with the
 * bean from args[0] and the four values in state[1] to state[4], and returns that body's result.
 */
package org.quamevik.server.common.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure11 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return EntityObjectFacadeBean.getByIdWithDependents_aroundBody10((EntityObjectFacadeBean) args[0],
                (UID) state[1], state[2], (Collection) state[3], (String) state[4]);
    }
}
