/*
 * Lets around advice proceed into getEventSupportJobs, whose body takes only the bean passed as
 * run's first argument.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure93 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure93(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getEventSupportJobs_aroundBody92((EventSupportFacadeBean)args[0]);
   }
}
