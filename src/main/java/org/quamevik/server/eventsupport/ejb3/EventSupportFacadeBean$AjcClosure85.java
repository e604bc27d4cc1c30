/*
 * Lets around advice proceed into getEventSupportsByEntityUid, calling it on the bean from run's
 * first argument with the UID and flag kept in state slots 1 and 2.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure85 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure85(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The flag in slot 2 is stored boxed and is turned back into a primitive boolean before the
      // call.
      return EventSupportFacadeBean.getEventSupportsByEntityUid_aroundBody84((EventSupportFacadeBean)args[0], (UID)state[1], Conversions.booleanValue(state[2]));
   }
}
