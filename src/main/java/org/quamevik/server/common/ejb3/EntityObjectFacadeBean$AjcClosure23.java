/*
 * AspectJ around-advice closure whose run calls the static countEntityObjectRowsWithLimit body
 * with the bean from args[0] and the UID, search expression and Long in state[1] to state[3].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class EntityObjectFacadeBean$AjcClosure23 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[3] is only cast to Long, so a null there reaches the body as null.
        return EntityObjectFacadeBean.countEntityObjectRowsWithLimit_aroundBody22((EntityObjectFacadeBean) args[0],
                (UID) state[1], (CollectableSearchExpression) state[2], (Long) state[3]);
    }
}
