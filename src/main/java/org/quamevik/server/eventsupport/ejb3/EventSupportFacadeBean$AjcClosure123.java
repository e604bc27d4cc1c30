/*
 * Defers EventSupportFacadeBean.executeDatasourceRuleCall_aroundBody122 for AspectJ around advice.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.api.context.DatasourceRuleContext;

public class EventSupportFacadeBean$AjcClosure123 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure123(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The bean is taken from args[0] and the DatasourceRuleContext from state[1]; a wrong type
        // in either slot throws ClassCastException.
        return

                EventSupportFacadeBean.executeDatasourceRuleCall_aroundBody122(

                        (EventSupportFacadeBean) args[0],

                        (DatasourceRuleContext) state[1]);
    }
}
