/*
 * Closure that lets around advice proceed into the business-hours body for the configuration in
 * state slot 1 and return its result.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;

public class PlanningTableFacadeBean$AjcClosure25 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PlanningTableFacadeBean.getBusinessHours_aroundBody24((PlanningTableFacadeBean) args[0], (ResPlanConfigVO) state[1]);
    }
}
