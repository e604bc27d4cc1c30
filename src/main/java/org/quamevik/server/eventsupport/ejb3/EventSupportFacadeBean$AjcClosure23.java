/*
 * Wraps EventSupportFacadeBean.createEventSupportTransition_aroundBody22 so that AspectJ around
 * advice can run it on proceed.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportTransitionVO;

public class EventSupportFacadeBean$AjcClosure23 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure23(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The transition value object comes from the captured state[1], while the target is the
        // bean passed in args[0].
        return

                EventSupportFacadeBean.createEventSupportTransition_aroundBody22(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportTransitionVO) state[1]);
    }
}
