/*
 * Runs EventSupportFacadeBean.getDisposableRegistration_aroundBody50 when AspectJ around advice
 * proceeds.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure51 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure51(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // No captured arguments are read; only the bean in args[0] is used.
        return

                EventSupportFacadeBean.getDisposableRegistration_aroundBody50(

                        (EventSupportFacadeBean) args[0]);
    }
}
