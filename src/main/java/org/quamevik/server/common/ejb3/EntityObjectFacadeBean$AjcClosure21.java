/*
 * AspectJ around-advice closure whose run calls the static countEntityObjectRowsNoCheck body with
 * the bean from args[0] and the UID and search expression in state[1] and state[2].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class EntityObjectFacadeBean$AjcClosure21 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The count comes back boxed, because run must return an Object.
        return EntityObjectFacadeBean.countEntityObjectRowsNoCheck_aroundBody20(
                (EntityObjectFacadeBean) args[0], (UID) state[1], (CollectableSearchExpression) state[2]);
    }
}
