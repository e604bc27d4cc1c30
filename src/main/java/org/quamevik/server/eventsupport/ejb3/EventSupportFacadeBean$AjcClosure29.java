/*
 * Runs EventSupportFacadeBean.getEventSupportEntities_aroundBody28 when AspectJ around advice
 * proceeds.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure29 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure29(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // No captured arguments are read; only the bean in args[0] is used.
        return

                EventSupportFacadeBean.getEventSupportEntities_aroundBody28(

                        (EventSupportFacadeBean) args[0]);
    }
}
