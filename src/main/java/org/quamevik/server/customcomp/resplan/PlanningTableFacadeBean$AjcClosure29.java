/*
 * Closure that lets around advice proceed into the body returning bookings for one plan element
 * within an interval.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.customcomp.resplan.PlanElement;
import org.quamevik.common2.interval.Interval;

public class PlanningTableFacadeBean$AjcClosure29 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds an id in slot 1, the element in 2, interval in 3, a boxed flag in 4, a
        // second id in 5 and two strings in 6 and 7.
        return PlanningTableFacadeBean.getBookingsForPlanElement_aroundBody28((PlanningTableFacadeBean) args[0], (UID) state[1], (PlanElement) state[2], (Interval) state[3], Conversions.booleanValue(state[4]), (UID) state[5], (String) state[6], (String) state[7]);
    }
}
