/*
 * Resumes getPlanningTable_aroundBody242 for AspectJ around advice, rebuilding its arguments from
 * closure state slots 1 to 6 and taking the bean from args[0].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common2.interval.Interval;

public
class RestFacadeBean$AjcClosure243 extends AroundClosure {

    public RestFacadeBean$AjcClosure243(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 3 holds the flag as an object and Conversions.booleanValue unwraps it to a
        // primitive boolean; slot order UID, Interval, flag, search condition, String, String must
        // match the body's parameters.
        return RestFacadeBean.getPlanningTable_aroundBody242(((RestFacadeBean) args[0]), (UID) state[1], (Interval) state[2], Conversions.booleanValue(state[3]), (CollectableSearchCondition) state[4], (String) state[5], (String) state[6]);
    }
}
