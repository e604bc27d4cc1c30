/*
 * Closure that lets around advice proceed into the bookings body, rebuilding the call from an id,
 * configuration, interval, flag and two strings stored in state.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;
import org.quamevik.common2.interval.Interval;

public class PlanningTableFacadeBean$AjcClosure23 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag in slot 4 is stored boxed and unboxed here by Conversions.booleanValue.
        return PlanningTableFacadeBean.getBookings_aroundBody22((PlanningTableFacadeBean) args[0], (UID) state[1], (ResPlanConfigVO) state[2], (Interval) state[3], Conversions.booleanValue(state[4]), (String) state[5], (String) state[6]);
    }
}
