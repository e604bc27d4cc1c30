/*
 * Lets around advice proceed into findPrintoutTransportObjectsByUsageCriteriaOnly, calling it on
 * the bean from run's first argument and passing the UsageCriteria kept in slot 1 of the captured
 * state.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UsageCriteria;

public class EventSupportFacadeBean$AjcClosure59 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure59(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.findPrintoutTransportObjectsByUsageCriteriaOnly_aroundBody58((EventSupportFacadeBean)args[0], (UsageCriteria)state[1]);
   }
}
