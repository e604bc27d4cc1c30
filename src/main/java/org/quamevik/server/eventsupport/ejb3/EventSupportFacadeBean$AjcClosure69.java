/*
 * Lets around advice proceed into fireDeleteEventSupport, calling it on the bean from run's first
 * argument with the entity, String, UsageCriteria and flag kept in state slots 1 to 4.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UsageCriteria;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EventSupportFacadeBean$AjcClosure69 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure69(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The boxed flag in slot 4 is turned back into a primitive boolean with
      // Conversions.booleanValue.
      EventSupportFacadeBean.fireDeleteEventSupport_aroundBody68((EventSupportFacadeBean)args[0], (EntityObjectVO)state[1], (String)state[2], (UsageCriteria)state[3], Conversions.booleanValue(state[4]));
      // The body returns nothing, so null is returned.
      return null;
   }
}
