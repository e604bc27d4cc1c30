/*
 * Closure that lets around advice proceed into the relations body for a configuration, interval
 * and flag taken from state.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;
import org.quamevik.common2.interval.Interval;

public class PlanningTableFacadeBean$AjcClosure35 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boxed flag in slot 3 is turned back into a primitive before the call.
        return PlanningTableFacadeBean.getRelations_aroundBody34((PlanningTableFacadeBean) args[0], (ResPlanConfigVO) state[1], (Interval) state[2], Conversions.booleanValue(state[3]));
    }
}
