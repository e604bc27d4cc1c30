/*
 * AspectJ around-advice closure whose run calls the static getReferenced body with the bean from
 * args[0], the two UIDs in state[1] and state[2], and the untyped value in state[3].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure5 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return EntityObjectFacadeBean.getReferenced_aroundBody4((EntityObjectFacadeBean) args[0],
                (UID) state[1], (UID) state[2], state[3]);
    }
}
