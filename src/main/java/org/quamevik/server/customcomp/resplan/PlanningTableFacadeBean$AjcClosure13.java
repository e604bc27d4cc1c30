/*
 * Closure that lets around advice proceed into the background-events body for a configuration and
 * hand its result back unchanged.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;

public class PlanningTableFacadeBean$AjcClosure13 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The configuration is read from state slot 1, while args[0] supplies the bean instance.
        return PlanningTableFacadeBean.getBackgroundEvents_aroundBody12((PlanningTableFacadeBean) args[0], (ResPlanConfigVO) state[1]);
    }
}
