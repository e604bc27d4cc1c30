/*
 * Resumes exportBoList_aroundBody268 for AspectJ around advice, rebuilding nine arguments from
 * closure state slots 1 to 9 and taking the bean from args[0].
 */
package org.quamevik.server.rest.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.rest.misc.SessionEntityContext;
import org.quamevik.server.rest.services.rvo.FilterJ;

public
class RestFacadeBean$AjcClosure269 extends AroundClosure {

    public RestFacadeBean$AjcClosure269(Object[] os) { super(os); }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 3 is passed uncast as a plain Object, slots 5 and 6 are unwrapped to primitive
        // booleans by Conversions.booleanValue, and the other slots are cast, so a mismatched slot
        // type throws ClassCastException.
        return RestFacadeBean.exportBoList_aroundBody268(((RestFacadeBean) args[0]), (String) state[1], (SessionEntityContext) state[2], state[3], (String) state[4], Conversions.booleanValue(state[5]), Conversions.booleanValue(state[6]), (Collection) state[7], (CollectableSearchExpression) state[8], (FilterJ) state[9]);
    }
}
