/*
 * AspectJ around-advice closure whose run calls the static getEntityObjectsChunkNoCheck body with
 * the bean from args[0] and the UID, search expression, result parameters and String in state[1]
 * to state[4].
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;

public class EntityObjectFacadeBean$AjcClosure17 extends AroundClosure {

    public EntityObjectFacadeBean$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result is returned unchanged, so proceeding through this closure yields
        // exactly what the chunk query produced.
        return EntityObjectFacadeBean.getEntityObjectsChunkNoCheck_aroundBody16((EntityObjectFacadeBean) args[0],
                (UID) state[1], (CollectableSearchExpression) state[2], (ResultParams) state[3], (String) state[4]);
    }
}
