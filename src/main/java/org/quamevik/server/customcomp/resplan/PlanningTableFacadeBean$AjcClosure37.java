/*
 * Closure that lets around advice proceed into the body returning relations for one plan element
 * within an interval.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.customcomp.resplan.PlanElement;
import org.quamevik.common2.interval.Interval;

public class PlanningTableFacadeBean$AjcClosure37 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The element, interval and boxed flag come from state slots 1 to 3; the bean instance
        // comes from args[0].
        return PlanningTableFacadeBean.getRelationsForPlanElement_aroundBody36((PlanningTableFacadeBean) args[0], (PlanElement) state[1], (Interval) state[2], Conversions.booleanValue(state[3]));
    }
}
