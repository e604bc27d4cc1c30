/*
 * Closure that lets around advice proceed into the planning-table body, unpacking captured
 * arguments from the state array in the body's parameter order.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common2.interval.Interval;

public class PlanningTableFacadeBean$AjcClosure11 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds a boxed flag that Conversions.booleanValue unboxes; the bean instance comes
        // from args[0], not from state.
        return PlanningTableFacadeBean.getPlanningTable_aroundBody10((PlanningTableFacadeBean) args[0], (UID) state[1], (Interval) state[2], Conversions.booleanValue(state[3]), (CollectableSearchCondition) state[4], (String) state[5], (String) state[6]);
    }
}
