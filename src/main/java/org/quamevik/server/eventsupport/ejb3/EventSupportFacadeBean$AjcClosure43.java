/*
 * Defers EventSupportFacadeBean.modifyEventSupportGeneration_aroundBody42 until AspectJ around
 * advice proceeds.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportGenerationVO;

public class EventSupportFacadeBean$AjcClosure43 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure43(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // Casts state[1] to the generation value object and args[0] to the bean, then returns the
        // callee's result as is.
        return

                EventSupportFacadeBean.modifyEventSupportGeneration_aroundBody42(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportGenerationVO) state[1]);
    }
}
