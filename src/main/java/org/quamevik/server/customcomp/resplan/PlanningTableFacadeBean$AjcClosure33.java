/*
 * Closure that lets around advice proceed into the body returning milestones for one plan element
 * within an interval.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.customcomp.resplan.PlanElement;
import org.quamevik.common2.interval.Interval;

public class PlanningTableFacadeBean$AjcClosure33 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds a boxed flag unboxed here, slot 4 an id, and slots 5 and 6 two strings,
        // matching the body's parameter order.
        return PlanningTableFacadeBean.getMilestonesForPlanElement_aroundBody32((PlanningTableFacadeBean) args[0], (PlanElement) state[1], (Interval) state[2], Conversions.booleanValue(state[3]), (UID) state[4], (String) state[5], (String) state[6]);
    }
}
