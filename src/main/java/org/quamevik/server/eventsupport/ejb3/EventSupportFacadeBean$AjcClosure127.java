/*
 * Runs EventSupportFacadeBean.getEventSupportCommunicationPorts_aroundBody126 when AspectJ around
 * advice proceeds.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure127 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure127(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // No captured arguments are read, so only the target bean in args[0] matters.
        return

                EventSupportFacadeBean.getEventSupportCommunicationPorts_aroundBody126(

                        (EventSupportFacadeBean) args[0]);
    }
}
