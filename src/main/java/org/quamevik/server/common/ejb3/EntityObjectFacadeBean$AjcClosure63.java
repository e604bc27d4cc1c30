/*
 * AspectJ around-advice closure whose run calls the static evictGroupNamesCache_aroundBody62 body
 * with the bean from args[0] and the JoinPoint in state[1].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityObjectFacadeBean$AjcClosure63 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityObjectFacadeBean.evictGroupNamesCache_aroundBody62((EntityObjectFacadeBean) args[0],
                (JoinPoint) state[1]);
        // The eviction body is void, so proceeding through this closure yields null.
        return null;
    }
}
