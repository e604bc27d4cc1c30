/*
 * Wraps EventSupportFacadeBean.modifyEventSupportEvent_aroundBody14 so that AspectJ around advice
 * can proceed into it.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;

public class EventSupportFacadeBean$AjcClosure15 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure15(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The bean is taken from args[0] and the event value object from the captured state[1];
        // the callee's result is returned unchanged.
        return

                EventSupportFacadeBean.modifyEventSupportEvent_aroundBody14(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportEventVO) state[1]);
    }
}
