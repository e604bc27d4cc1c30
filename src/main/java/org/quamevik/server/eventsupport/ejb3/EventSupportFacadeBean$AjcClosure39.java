/*
 * Lets AspectJ around advice proceed into
 * EventSupportFacadeBean.getEventSupportTransitions_aroundBody38.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure39 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure39(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // Only args[0] is used, cast to the bean; the result is returned unchanged.
        return

                EventSupportFacadeBean.getEventSupportTransitions_aroundBody38(

                        (EventSupportFacadeBean) args[0]);
    }
}
