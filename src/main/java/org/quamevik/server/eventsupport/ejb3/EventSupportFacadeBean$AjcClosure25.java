/*
 * Defers EventSupportFacadeBean.modifyEventSupportTransition_aroundBody24 for AspectJ around
 * advice, keeping both of its arguments in the closure state.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.eventsupport.valueobject.EventSupportTransitionVO;

public class EventSupportFacadeBean$AjcClosure25 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure25(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // Arguments are read in order: the transition value object from state[1], then the UID
        // from state[2]. Swapping these slots would fail the casts.
        return

                EventSupportFacadeBean.modifyEventSupportTransition_aroundBody24(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportTransitionVO) state[1],

                        (UID) state[2]);
    }
}
