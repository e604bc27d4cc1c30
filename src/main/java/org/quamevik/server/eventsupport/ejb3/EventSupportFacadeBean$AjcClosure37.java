/*
 * Runs EventSupportFacadeBean.getEventSupportGenerations_aroundBody36 when AspectJ around advice
 * proceeds.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure37 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure37(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // No captured arguments are read; the bean in args[0] is the only input.
        return

                EventSupportFacadeBean.getEventSupportGenerations_aroundBody36(

                        (EventSupportFacadeBean) args[0]);
    }
}
