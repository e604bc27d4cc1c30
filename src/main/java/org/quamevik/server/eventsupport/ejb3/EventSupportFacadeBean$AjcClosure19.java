/*
 * Holds a pending void call to EventSupportFacadeBean.deleteEventSupport_aroundBody18 for AspectJ
 * around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;

public class EventSupportFacadeBean$AjcClosure19 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure19(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The source value object is read from state[1], and the target bean from args[0].
        EventSupportFacadeBean.deleteEventSupport_aroundBody18(

                (EventSupportFacadeBean) args[0],

                (EventSupportSourceVO) state[1]);
        // Returns null because the callee returns nothing.
        return null;
    }
}
