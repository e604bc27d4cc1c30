/*
 * Lets around advice proceed into executeTransactionalJobWithObject, calling it on the bean from
 * run's first argument with the JobRule and JobContext kept in state slots 1 and 2.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.api.context.JobContext;
import org.quamevik.api.rule.JobRule;

public class EventSupportFacadeBean$AjcClosure77 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure77(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EventSupportFacadeBean.executeTransactionalJobWithObject_aroundBody76((EventSupportFacadeBean)args[0], (JobRule)state[1], (JobContext)state[2]);
      // The body returns nothing, so run yields null.
      return null;
   }
}
