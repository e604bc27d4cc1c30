/*
 * Closure that lets around advice proceed into the body reading web client search filter
 * preferences for a configuration.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;

public class PlanningTableFacadeBean$AjcClosure17 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned to the advice unchanged.
        return PlanningTableFacadeBean.getWebclientSearchfilterPrefs_aroundBody16((PlanningTableFacadeBean) args[0], (ResPlanConfigVO) state[1]);
    }
}
