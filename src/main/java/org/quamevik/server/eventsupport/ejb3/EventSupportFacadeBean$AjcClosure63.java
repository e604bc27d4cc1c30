/*
 * Lets around advice proceed into fireGenerationEventSupport, calling it on the bean from run's
 * first argument with seven values taken from state slots 1 to 7 in parameter order.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.Collection;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EventSupportFacadeBean$AjcClosure63 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure63(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 7 is only cast to Boolean and not unboxed, so a null flag reaches the body as null.
      return EventSupportFacadeBean.fireGenerationEventSupport_aroundBody62((EventSupportFacadeBean)args[0], (UID)state[1], (EntityObjectVO)state[2], (Collection)state[3], (DependentSelection)state[4], (EntityObjectVO)state[5], (List)state[6], (Boolean)state[7]);
   }
}
