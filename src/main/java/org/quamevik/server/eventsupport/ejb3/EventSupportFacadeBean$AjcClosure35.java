/*
 * Holds a pending void call to EventSupportFacadeBean.deleteEventSupportJob_aroundBody34 for
 * AspectJ around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportJobVO;

public class EventSupportFacadeBean$AjcClosure35 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure35(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The job value object is read from state[1].
        EventSupportFacadeBean.deleteEventSupportJob_aroundBody34(

                (EventSupportFacadeBean) args[0],

                (EventSupportJobVO) state[1]);
        // Returns null because the callee returns nothing.
        return null;
    }
}
