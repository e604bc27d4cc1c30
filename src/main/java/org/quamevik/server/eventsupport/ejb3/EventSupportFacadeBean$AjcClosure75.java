/*
 * Lets around advice proceed into fireTimelimitEventSupport, calling it on the bean from run's
 * first argument with two UIDs and a Long kept in state slots 1 to 3.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure75 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure75(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 3 is cast to Long and not unboxed, so a null value is passed through as null.
      EventSupportFacadeBean.fireTimelimitEventSupport_aroundBody74((EventSupportFacadeBean)args[0], (UID)state[1], (UID)state[2], (Long)state[3]);
      return null;
   }
}
