/*
 * Closure that lets around advice proceed into the body returning rich client filter infos for the
 * configuration held in state slot 1.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;

public class PlanningTableFacadeBean$AjcClosure19 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PlanningTableFacadeBean.getRichclientFilterInfos_aroundBody18((PlanningTableFacadeBean) args[0], (ResPlanConfigVO) state[1]);
    }
}
