/*
 * Lets around advice proceed into getJobsByClassname, calling it on the bean from run's first
 * argument with the String kept in state slot 1.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure7 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getJobsByClassname_aroundBody6((EventSupportFacadeBean)args[0], (String)state[1]);
   }
}
