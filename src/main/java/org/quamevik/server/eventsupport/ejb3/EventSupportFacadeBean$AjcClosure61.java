/*
 * Lets around advice proceed into existPrinoutEventSupportsForUsageCriteria, calling it on the
 * bean from run's first argument with the UsageCriteria kept in state slot 1.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UsageCriteria;

public class EventSupportFacadeBean$AjcClosure61 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure61(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body yields a primitive boolean, which Conversions.booleanObject boxes because run
      // must return an Object.
      return Conversions.booleanObject(EventSupportFacadeBean.existPrinoutEventSupportsForUsageCriteria_aroundBody60((EventSupportFacadeBean)args[0], (UsageCriteria)state[1]));
   }
}
