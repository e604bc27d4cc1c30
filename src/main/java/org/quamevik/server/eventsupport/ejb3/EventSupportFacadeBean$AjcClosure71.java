/*
 * Lets around advice proceed into firePrintFinalEventSupport, calling it on the bean from run's
 * first argument with the entity, String and Collection kept in state slots 1 to 3.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EventSupportFacadeBean$AjcClosure71 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure71(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EventSupportFacadeBean.firePrintFinalEventSupport_aroundBody70((EventSupportFacadeBean)args[0], (EntityObjectVO)state[1], (String)state[2], (Collection)state[3]);
      // The body returns nothing, so run yields null to meet its Object return type.
      return null;
   }
}
