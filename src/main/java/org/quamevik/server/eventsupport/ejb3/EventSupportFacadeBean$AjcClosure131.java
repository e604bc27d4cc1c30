/*
 * Defers EventSupportFacadeBean.modifyEventSupportCommunicationPort_aroundBody130 until AspectJ
 * around advice proceeds, keeping its argument in the closure state.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportCommunicationPortVO;

public class EventSupportFacadeBean$AjcClosure131 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure131(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The target bean is taken from args[0] and the port value object from state[1]; the
        // result goes back to the advice unchanged.
        return

                EventSupportFacadeBean.modifyEventSupportCommunicationPort_aroundBody130(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportCommunicationPortVO) state[1]);
    }
}
