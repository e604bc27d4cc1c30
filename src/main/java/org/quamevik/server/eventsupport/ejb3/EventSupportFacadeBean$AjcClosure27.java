/*
 * Holds a pending void call to EventSupportFacadeBean.deleteEventSupportTransition_aroundBody26
 * for AspectJ around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportTransitionVO;

public class EventSupportFacadeBean$AjcClosure27 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure27(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The transition value object is taken from state[1].
        EventSupportFacadeBean.deleteEventSupportTransition_aroundBody26(

                (EventSupportFacadeBean) args[0],

                (EventSupportTransitionVO) state[1]);
        // Returns null because the callee is void.
        return null;
    }
}
