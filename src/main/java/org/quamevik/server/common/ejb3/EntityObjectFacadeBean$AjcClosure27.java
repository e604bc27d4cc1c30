/*
 * AspectJ around-advice closure whose run calls the static getEntityObjectProxyListTransport body
 * with the bean from args[0] and the UID, search expression, Collection and String in state[1] to
 * state[4].
 */
package org.quamevik.server.common.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class EntityObjectFacadeBean$AjcClosure27 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Collection cast is unchecked, so the element type is not verified here.
        return EntityObjectFacadeBean.getEntityObjectProxyListTransport_aroundBody26((EntityObjectFacadeBean) args[0],
                (UID) state[1], (CollectableSearchExpression) state[2], (Collection) state[3], (String) state[4]);
    }
}
