/*
 * Defers the void call EventSupportFacadeBean.setSourceCodeScannerActive_aroundBody138 for AspectJ
 * around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EventSupportFacadeBean$AjcClosure139 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure139(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // state[1] must hold a Boolean, which Conversions.booleanValue unboxes into the flag
        // argument.
        EventSupportFacadeBean.setSourceCodeScannerActive_aroundBody138(

                (EventSupportFacadeBean) args[0],

                Conversions.booleanValue(state[1]));
        // Returns null because the callee is void.
        return null;
    }
}
