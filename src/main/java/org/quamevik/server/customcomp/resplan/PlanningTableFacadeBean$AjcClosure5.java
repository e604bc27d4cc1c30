/*
 * Closure that lets around advice proceed into the event update body, passing two ids, two
 * strings, two dates and two more strings from state.
 */
package org.quamevik.server.customcomp.resplan;

import java.util.Date;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class PlanningTableFacadeBean$AjcClosure5 extends AroundClosure {

    public PlanningTableFacadeBean$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PlanningTableFacadeBean.updateEvent_aroundBody4((PlanningTableFacadeBean) args[0], (UID) state[1], (UID) state[2], (String) state[3], (String) state[4], (Date) state[5], (Date) state[6], (String) state[7], (String) state[8]);
        // The body's result is not kept, so proceeding yields null.
        return null;
    }
}
