/*
 * Lets around advice proceed into fireInitMandator, calling it on the bean from run's first
 * argument with the EntityObjectVO kept in state slot 1.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EventSupportFacadeBean$AjcClosure65 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure65(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EventSupportFacadeBean.fireInitMandator_aroundBody64((EventSupportFacadeBean)args[0], (EntityObjectVO)state[1]);
      // The body returns nothing, so run yields null for its Object return type.
      return null;
   }
}
