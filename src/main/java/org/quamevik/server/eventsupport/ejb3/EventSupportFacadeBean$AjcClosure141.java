/*
 * Runs the void call EventSupportFacadeBean.readSourcesAndCompile_aroundBody140 when AspectJ
 * around advice proceeds.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure141 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure141(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        EventSupportFacadeBean.readSourcesAndCompile_aroundBody140(

                (EventSupportFacadeBean) args[0]);
        // Returns null because the callee yields no value.
        return null;
    }
}
