/*
 * Holds a pending void call to EventSupportFacadeBean.deleteEventSupportGeneration_aroundBody44
 * for AspectJ around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportGenerationVO;

public class EventSupportFacadeBean$AjcClosure45 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure45(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The generation value object is read from state[1].
        EventSupportFacadeBean.deleteEventSupportGeneration_aroundBody44(

                (EventSupportFacadeBean) args[0],

                (EventSupportGenerationVO) state[1]);
        // Returns null because the callee is void and run must return an Object.
        return null;
    }
}
