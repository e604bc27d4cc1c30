/*
 * Lets AspectJ around advice proceed into
 * EventSupportFacadeBean.getProcessesByModuleUid_aroundBody20.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure21 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure21(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The module UID is cast from state[1] and the bean from args[0]; the callee's result is
        // passed back as is.
        return

                EventSupportFacadeBean.getProcessesByModuleUid_aroundBody20(

                        (EventSupportFacadeBean) args[0],

                        (UID) state[1]);
    }
}
