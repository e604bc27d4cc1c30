/*
 * Packages a call to EventSupportFacadeBean.executeAuthentication_aroundBody118 so that AspectJ
 * around advice can run it through proceed. The constructor keeps the captured call state, and run
 * rebuilds the call from that state.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.api.eventsupport.AuthenticationContextImpl;

public class EventSupportFacadeBean$AjcClosure119 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure119(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The target bean comes from args[0], and the context and flag come from state slots 1 and
        // 2. Conversions.booleanValue unboxes slot 2, so that slot must hold a Boolean.
        return

                EventSupportFacadeBean.executeAuthentication_aroundBody118(

                        (EventSupportFacadeBean) args[0],

                        (AuthenticationContextImpl) state[1],

                        Conversions.booleanValue(state[2]));
    }
}
