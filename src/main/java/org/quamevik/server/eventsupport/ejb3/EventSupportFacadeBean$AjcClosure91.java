/*
 * Lets around advice proceed into fireCommunicationEventSupport, calling it on the bean from run's
 * first argument with the CommunicationContext kept in state slot 1.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.api.context.communication.CommunicationContext;

public class EventSupportFacadeBean$AjcClosure91 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure91(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EventSupportFacadeBean.fireCommunicationEventSupport_aroundBody90((EventSupportFacadeBean)args[0], (CommunicationContext)state[1]);
      // The body returns nothing, so run yields null to meet its Object return type.
      return null;
   }
}
