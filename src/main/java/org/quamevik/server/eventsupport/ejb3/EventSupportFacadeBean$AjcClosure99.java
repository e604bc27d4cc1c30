/*
 * Lets around advice proceed into getUsesEventSupportForEntity, calling it on the bean from run's
 * first argument with the UID and String kept in state slots 1 and 2.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure99 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure99(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The primitive boolean result is boxed with Conversions.booleanObject because run must
      // return an Object.
      return Conversions.booleanObject(EventSupportFacadeBean.getUsesEventSupportForEntity_aroundBody98((EventSupportFacadeBean)args[0], (UID)state[1], (String)state[2]));
   }
}
