/*
 * Holds a pending void call to EventSupportFacadeBean.createBusinessObjects_aroundBody52 for
 * AspectJ around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure53 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure53(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        EventSupportFacadeBean.createBusinessObjects_aroundBody52(

                (EventSupportFacadeBean) args[0]);
        // Returns null because the callee returns nothing.
        return null;
    }
}
