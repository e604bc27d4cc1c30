/*
 * Holds a pending call to EventSupportFacadeBean.getCommunicationPortByClassname_aroundBody134 for
 * AspectJ around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure135 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure135(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The class name String comes from state[1], and the target bean from args[0].
        return

                EventSupportFacadeBean.getCommunicationPortByClassname_aroundBody134(

                        (EventSupportFacadeBean) args[0],

                        (String) state[1]);
    }
}
