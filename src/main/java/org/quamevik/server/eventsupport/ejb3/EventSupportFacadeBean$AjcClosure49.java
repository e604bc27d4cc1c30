/*
 * Lets AspectJ around advice proceed into
 * EventSupportFacadeBean.findEventSupportsByUsageAndEntity_aroundBody48 with two captured
 * arguments.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UsageCriteria;

public class EventSupportFacadeBean$AjcClosure49 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure49(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // Arguments are read in order: the String from state[1], then the UsageCriteria from
        // state[2]. The bean comes from args[0].
        return

                EventSupportFacadeBean.findEventSupportsByUsageAndEntity_aroundBody48(

                        (EventSupportFacadeBean) args[0],

                        (String) state[1],

                        (UsageCriteria) state[2]);
    }
}
