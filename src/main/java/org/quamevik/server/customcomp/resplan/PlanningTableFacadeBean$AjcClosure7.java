/*
 * Closure that lets around advice proceed into the body listing all plan element definitions for
 * the id in state slot 1.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PlanningTableFacadeBean$AjcClosure7 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PlanningTableFacadeBean.getAllPlanElementDefs_aroundBody6((PlanningTableFacadeBean) args[0], (UID) state[1]);
    }
}
