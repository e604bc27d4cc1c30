/*
 * Wraps the void call EventSupportFacadeBean.deleteEventSupportCommunicationPort_aroundBody132 so
 * that AspectJ around advice can run it on proceed.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportCommunicationPortVO;

public class EventSupportFacadeBean$AjcClosure133 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure133(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        EventSupportFacadeBean.deleteEventSupportCommunicationPort_aroundBody132(

                (EventSupportFacadeBean) args[0],

                (EventSupportCommunicationPortVO) state[1]);
        // The callee returns nothing, yet run must return an Object, so null goes back to the
        // advice after the delete completes.
        return null;
    }
}
