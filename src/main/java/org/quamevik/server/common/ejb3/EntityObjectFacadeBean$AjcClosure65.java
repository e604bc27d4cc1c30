/*
 * AspectJ around-advice closure whose run calls the static evictGroupNamesCache_aroundBody64 body,
 * which is not the one used by AjcClosure63, with the JoinPoint in state[1].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntityObjectFacadeBean$AjcClosure65 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityObjectFacadeBean.evictGroupNamesCache_aroundBody64((EntityObjectFacadeBean) args[0],
                (JoinPoint) state[1]);
        // The eviction body is void, so proceeding through this closure yields null.
        return null;
    }
}
