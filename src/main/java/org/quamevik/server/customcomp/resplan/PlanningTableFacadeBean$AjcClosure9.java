/*
 * Closure that lets around advice proceed into the body fetching one plan element definition by
 * the two ids in state slots 1 and 2.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PlanningTableFacadeBean$AjcClosure9 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PlanningTableFacadeBean.getPlanElementDef_aroundBody8((PlanningTableFacadeBean) args[0], (UID) state[1], (UID) state[2]);
    }
}
