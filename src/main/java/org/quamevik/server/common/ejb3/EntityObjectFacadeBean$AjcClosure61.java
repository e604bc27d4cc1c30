/*
 * AspectJ around-advice closure whose run calls the static getFieldGroupName_aroundBody60 body,
 * which is not the one used by AjcClosure59, with the UID and JoinPoint from state.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure61 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return EntityObjectFacadeBean.getFieldGroupName_aroundBody60((EntityObjectFacadeBean) args[0],
                (UID) state[1], (JoinPoint) state[2]);
    }
}
