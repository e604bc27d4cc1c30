/*
 * AspectJ around-advice closure whose run calls the static getVersion body with the bean from
 * args[0], the UID in state[1] and the untyped value in state[2], and returns its result.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure57 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return EntityObjectFacadeBean.getVersion_aroundBody56((EntityObjectFacadeBean) args[0],
                (UID) state[1], state[2]);
    }
}
