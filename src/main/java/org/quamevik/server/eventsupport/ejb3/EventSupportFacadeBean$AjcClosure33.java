/*
 * Defers EventSupportFacadeBean.modifyEventSupportJob_aroundBody32 for AspectJ around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportJobVO;

public class EventSupportFacadeBean$AjcClosure33 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure33(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // Casts state[1] to the job value object and args[0] to the bean; the callee's return
        // value is passed back as is.
        return

                EventSupportFacadeBean.modifyEventSupportJob_aroundBody32(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportJobVO) state[1]);
    }
}
