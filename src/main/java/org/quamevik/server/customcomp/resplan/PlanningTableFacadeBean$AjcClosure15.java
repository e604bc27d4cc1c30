/*
 * Closure that lets around advice proceed into the resource lookup body with an id, configuration,
 * search condition and two strings from state.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.customcomp.resplan.ResPlanConfigVO;

public class PlanningTableFacadeBean$AjcClosure15 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots 1 to 5 must match the body's parameter order, or these casts fail at run
        // time.
        return PlanningTableFacadeBean.getResources_aroundBody14((PlanningTableFacadeBean) args[0], (UID) state[1], (ResPlanConfigVO) state[2], (CollectableSearchCondition) state[3], (String) state[4], (String) state[5]);
    }
}
