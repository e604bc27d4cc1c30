/*
 * Lets around advice proceed into getEventSupportsByTransitionUid, calling it on the bean from
 * run's first argument with the UID kept in state slot 1.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure83 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure83(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getEventSupportsByTransitionUid_aroundBody82((EventSupportFacadeBean)args[0], (UID)state[1]);
   }
}
