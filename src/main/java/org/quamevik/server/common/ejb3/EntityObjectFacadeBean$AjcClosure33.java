/*
 * AspectJ around-advice closure whose run calls the static getDependentEntityObjectsNoCheck body
 * with the bean from args[0], two UIDs and the value in state[3], which is passed without a cast.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure33 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return EntityObjectFacadeBean.getDependentEntityObjectsNoCheck_aroundBody32(
                (EntityObjectFacadeBean) args[0], (UID) state[1], (UID) state[2], state[3]);
    }
}
