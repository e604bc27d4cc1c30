/*
 * Holds a pending call to EventSupportFacadeBean.executeProxyCall_aroundBody124 that AspectJ
 * around advice runs on proceed.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.api.context.ProxyContext;

public class EventSupportFacadeBean$AjcClosure125 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure125(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // Casts args[0] to the bean and state[1] to the ProxyContext, then returns the callee's
        // result unchanged.
        return

                EventSupportFacadeBean.executeProxyCall_aroundBody124(

                        (EventSupportFacadeBean) args[0],

                        (ProxyContext) state[1]);
    }
}
