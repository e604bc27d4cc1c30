/*
 * AspectJ around-advice closure whose run calls the static getWithDependents body with the bean
 * from args[0] and the UID, untyped value and String in state[1] to state[3].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure13 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return EntityObjectFacadeBean.getWithDependents_aroundBody12((EntityObjectFacadeBean) args[0],
                (UID) state[1], state[2], (String) state[3]);
    }
}
