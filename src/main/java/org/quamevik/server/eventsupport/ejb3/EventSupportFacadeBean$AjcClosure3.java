/*
 * Lets AspectJ around advice proceed into EventSupportFacadeBean.getAllServerCode_aroundBody2.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure3 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure3(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // Only args[0] is read, cast to the bean; the callee's result is returned unchanged.
        return

                EventSupportFacadeBean.getAllServerCode_aroundBody2(

                        (EventSupportFacadeBean) args[0]);
    }
}
