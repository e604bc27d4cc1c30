/*
 * Wraps EventSupportFacadeBean.createEventSupportGeneration_aroundBody40 so that AspectJ around
 * advice can run it with the captured argument.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.eventsupport.valueobject.EventSupportGenerationVO;

public class EventSupportFacadeBean$AjcClosure41 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure41(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The generation value object is taken from state[1] and the target from args[0]; the
        // callee's result goes back to the advice.
        return

                EventSupportFacadeBean.createEventSupportGeneration_aroundBody40(

                        (EventSupportFacadeBean) args[0],

                        (EventSupportGenerationVO) state[1]);
    }
}
