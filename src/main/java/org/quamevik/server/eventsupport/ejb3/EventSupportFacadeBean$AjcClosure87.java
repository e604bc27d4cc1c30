/*
 * Lets around advice proceed into getEventSupportsByCommunicationPortUid, calling it on the bean
 * from run's first argument with the UID kept in state slot 1.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure87 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure87(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.getEventSupportsByCommunicationPortUid_aroundBody86((EventSupportFacadeBean)args[0], (UID)state[1]);
   }
}
