/*
 * Lets around advice proceed into getEventSupportsByGenerationUid, calling it on the bean from
 * run's first argument with the UID kept in state slot 1.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure81 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure81(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getEventSupportsByGenerationUid_aroundBody80((EventSupportFacadeBean)args[0], (UID)state[1]);
   }
}
