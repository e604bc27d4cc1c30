/*
 * Lets AspectJ around advice proceed into
 * EventSupportFacadeBean.isSourceCodeScannerRunning_aroundBody136.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EventSupportFacadeBean$AjcClosure137 extends AroundClosure {

    public EventSupportFacadeBean$AjcClosure137(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state;
        state = super.state;
        // The primitive boolean result is boxed with Conversions.booleanObject so that it fits
        // run's Object return type; only args[0] is read.
        return

                Conversions.booleanObject(EventSupportFacadeBean.isSourceCodeScannerRunning_aroundBody136(

                        (EventSupportFacadeBean) args[0]));
    }
}
