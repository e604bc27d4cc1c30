/*
 * Lets around advice proceed into fireCustomEventSupport, calling it on the bean from run's first
 * argument with the entity, DependentSelection, EventSupportSourceVO and flag kept in state slots
 * 1 to 4.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.DependentSelection;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;

public class EventSupportFacadeBean$AjcClosure89 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure89(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 to 3 are cast to their parameter types, while slot 4 holds the flag boxed and
      // Conversions.booleanValue turns it back into a primitive boolean.
      return EventSupportFacadeBean.fireCustomEventSupport_aroundBody88((EventSupportFacadeBean)args[0], (EntityObjectVO)state[1], (DependentSelection)state[2], (EventSupportSourceVO)state[3], Conversions.booleanValue(state[4]));
   }
}
