/*
 * Wraps EventSupportFacadeBean.createEventSupportCommunicationPort_aroundBody128 so that AspectJ
 * around advice can invoke it on proceed with the captured value object.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportCommunicationPortVO;

public class EventSupportFacadeBean$AjcClosure129 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure129(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The port value object is read from state[1], which is captured at construction, while
        // the target comes from the args passed to run.
        return

                EventSupportFacadeBean.createEventSupportCommunicationPort_aroundBody128(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportCommunicationPortVO) state[1]);
    }
}
