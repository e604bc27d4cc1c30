/*
 * Lets around advice proceed into getPomParameterValue, calling it on the bean from run's first
 * argument with the String kept in slot 1 of the captured state.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure57 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure57(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getPomParameterValue_aroundBody56((EventSupportFacadeBean)args[0], (String)state[1]);
   }
}
