/*
 * AspectJ around-advice closure whose run calls the static getEntityObjectProxyListNoCheckLocal
 * body with the bean from args[0] and the UID, search expression, Collection and String in
 * state[1] to state[4].
 */
package org.quamevik.server.common.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class EntityObjectFacadeBean$AjcClosure29 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Collection cast is unchecked, so its elements are not type-checked until the body
        // uses them.
        return EntityObjectFacadeBean.getEntityObjectProxyListNoCheckLocal_aroundBody28(
                (EntityObjectFacadeBean) args[0], (UID) state[1], (CollectableSearchExpression) state[2],
                (Collection) state[3], (String) state[4]);
    }
}
