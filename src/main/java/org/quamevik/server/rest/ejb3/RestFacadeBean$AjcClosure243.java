package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common2.interval.Interval;

public
class RestFacadeBean$AjcClosure243 extends AroundClosure {

    public RestFacadeBean$AjcClosure243(Object[] os) { super(os); }

    public Object run(Object[] state) {
        Object[] state2 = super.state;
        // Index 3 is unboxed with Conversions.booleanValue, while the others are plain casts.
        // Reordering the captured array would break these casts at runtime.
        return RestFacadeBean.getPlanningTable_aroundBody242(((RestFacadeBean) state[0]), (UID) state2[1], (Interval) state2[2], Conversions.booleanValue(state2[3]), (CollectableSearchCondition) state2[4], (String) state2[5], (String) state2[6]);
    }
}
