/*
 * Lets around advice proceed into getAllEventSupportsRemote, whose body takes only the bean passed
 * as run's first argument.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure95 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure95(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getAllEventSupportsRemote_aroundBody94((EventSupportFacadeBean)args[0]);
   }
}
