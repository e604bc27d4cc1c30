/*
 * Closure through which AspectJ around advice proceeds into the read-permission check for a
 * resource plan configuration taken from state slot 1.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;

public class PlanningTableFacadeBean$AjcClosure1 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PlanningTableFacadeBean.checkReadAllowed_aroundBody0((PlanningTableFacadeBean) args[0], (ResPlanConfigVO) state[1]);
        // The body call's result is not kept, so proceeding through this closure yields null.
        return null;
    }
}
