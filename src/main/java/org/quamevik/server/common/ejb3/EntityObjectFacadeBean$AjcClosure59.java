/*
 * AspectJ around-advice closure whose run calls the static getFieldGroupName_aroundBody58 body
 * with the bean from args[0] and the UID and JoinPoint in state[1] and state[2].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EntityObjectFacadeBean$AjcClosure59 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result is returned unchanged to the advice that proceeded.
        return EntityObjectFacadeBean.getFieldGroupName_aroundBody58((EntityObjectFacadeBean) args[0],
                (UID) state[1], (JoinPoint) state[2]);
    }
}
