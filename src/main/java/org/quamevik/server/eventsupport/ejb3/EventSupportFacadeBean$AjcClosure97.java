/*
 * Lets around advice proceed into getAllEventSupportTypes, whose body takes only the bean passed
 * as run's first argument.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure97 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure97(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getAllEventSupportTypes_aroundBody96((EventSupportFacadeBean)args[0]);
   }
}
