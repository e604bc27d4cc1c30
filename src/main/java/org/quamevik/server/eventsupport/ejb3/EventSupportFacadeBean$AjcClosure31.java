/*
 * Wraps EventSupportFacadeBean.createEventSupportJob_aroundBody30 so that AspectJ around advice
 * can invoke it on proceed.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportJobVO;

public class EventSupportFacadeBean$AjcClosure31 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure31(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The job value object is taken from state[1] and the bean from args[0], and the result
        // passes straight back to the advice.
        return

                EventSupportFacadeBean.createEventSupportJob_aroundBody30(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportJobVO) state[1]);
    }
}
