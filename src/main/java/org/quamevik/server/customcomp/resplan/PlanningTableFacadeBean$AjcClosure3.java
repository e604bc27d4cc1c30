/*
 * Closure that lets around advice proceed into the body looking up a resource plan configuration
 * by the id in state slot 1.
 */
package org.quamevik.server.customcomp.resplan;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PlanningTableFacadeBean$AjcClosure3 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PlanningTableFacadeBean.getResPlanConfig_aroundBody2((PlanningTableFacadeBean) args[0], (UID) state[1]);
    }
}
