/*
 * Lets AspectJ around advice carry out EventSupportFacadeBean.refreshAuthentication_aroundBody120
 * later, using call state captured when the closure is built.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.api.eventsupport.AuthenticationContextImpl;

public class EventSupportFacadeBean$AjcClosure121 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure121(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The primitive boolean result is boxed by Conversions.booleanObject because run must
        // return an Object. The flag in state[2] is unboxed on the way in.
        return

                Conversions.booleanObject(EventSupportFacadeBean.refreshAuthentication_aroundBody120(

                        (EventSupportFacadeBean) args[0],

                        (AuthenticationContextImpl) state[1],

                        Conversions.booleanValue(state[2])));
    }
}
