/*
 * Lets around advice proceed into getGenerationsByClassname, calling it on the bean from run's
 * first argument with the String kept in state slot 1.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure9 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure9(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getGenerationsByClassname_aroundBody8((EventSupportFacadeBean)args[0], (String)state[1]);
   }
}
