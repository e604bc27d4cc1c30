/*
 * Defers the void call EventSupportFacadeBean.deleteEventSupportEvent_aroundBody16 for AspectJ
 * around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;

public class EventSupportFacadeBean$AjcClosure17 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure17(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The event value object is taken from state[1].
        EventSupportFacadeBean.deleteEventSupportEvent_aroundBody16(

                (EventSupportFacadeBean) args[0],

                (EventSupportEventVO) state[1]);
        // Returns null because the callee is void and run must return an Object.
        return null;
    }
}
