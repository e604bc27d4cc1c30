/*
 * Closure that lets around advice proceed into the business-hours body taking a plan element,
 * distinct from the one taking a configuration.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.customcomp.resplan.PlanElement;

public class PlanningTableFacadeBean$AjcClosure27 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PlanningTableFacadeBean.getBusinessHours_aroundBody26((PlanningTableFacadeBean) args[0], (PlanElement) state[1]);
    }
}
