/*
 * Lets around advice proceed into fireSaveEventSupport, calling it on the bean from run's first
 * argument with the entity, String and flag kept in state slots 1 to 3.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EventSupportFacadeBean$AjcClosure67 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure67(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 3 holds the flag boxed, and Conversions.booleanValue turns it back into the primitive
      // the body takes.
      return EventSupportFacadeBean.fireSaveEventSupport_aroundBody66((EventSupportFacadeBean)args[0], (EntityObjectVO)state[1], (String)state[2], Conversions.booleanValue(state[3]));
   }
}
