/*
 * AspectJ around-advice closure whose run calls the static getDependentEntityObjects body with the
 * bean from args[0], the two UIDs in state[1] and state[2], and the TypePreservingObjectWrapper in
 * state[3].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.remoting.TypePreservingObjectWrapper;

public class EntityObjectFacadeBean$AjcClosure31 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return EntityObjectFacadeBean.getDependentEntityObjects_aroundBody30((EntityObjectFacadeBean) args[0],
                (UID) state[1], (UID) state[2], (TypePreservingObjectWrapper) state[3]);
    }
}
