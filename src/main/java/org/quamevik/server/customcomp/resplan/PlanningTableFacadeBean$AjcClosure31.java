/*
 * Closure that lets around advice proceed into the milestones body for a configuration and
 * interval, returning its result to the advice.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;
import org.quamevik.common2.interval.Interval;

public class PlanningTableFacadeBean$AjcClosure31 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag in slot 3 is unboxed by Conversions.booleanValue; slots 4 and 5 carry the two
        // strings.
        return PlanningTableFacadeBean.getMilestones_aroundBody30((PlanningTableFacadeBean) args[0], (ResPlanConfigVO) state[1], (Interval) state[2], Conversions.booleanValue(state[3]), (String) state[4], (String) state[5]);
    }
}
