/*
 * Wraps EventSupportFacadeBean.getEventSupportEntitiesByClassname_aroundBody4 so that AspectJ
 * around advice can invoke it on proceed.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure5 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure5(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The class name String comes from state[1] and the bean from args[0].
        return

                EventSupportFacadeBean.getEventSupportEntitiesByClassname_aroundBody4(

                        (EventSupportFacadeBean) args[0],

                        (String) state[1]);
    }
}
