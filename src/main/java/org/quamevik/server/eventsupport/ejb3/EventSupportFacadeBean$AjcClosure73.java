/*
 * Lets around advice proceed into firePrintEventSupport, calling it on the bean from run's first
 * argument with the entity and String kept in state slots 1 and 2.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EventSupportFacadeBean$AjcClosure73 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure73(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return EventSupportFacadeBean.firePrintEventSupport_aroundBody72((EventSupportFacadeBean)args[0], (EntityObjectVO)state[1], (String)state[2]);
   }
}
