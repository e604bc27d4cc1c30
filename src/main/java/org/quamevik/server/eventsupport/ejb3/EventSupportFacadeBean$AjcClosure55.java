/*
 * Lets AspectJ around advice proceed into the createBusinessObjects body, calling it on the bean
 * taken from run's first argument with the ForkJoinPool kept in slot 1 of the captured state.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.concurrent.ForkJoinPool;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure55 extends AroundClosure {
   public EventSupportFacadeBean$AjcClosure55(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EventSupportFacadeBean.createBusinessObjects_aroundBody54((EventSupportFacadeBean)args[0], (ForkJoinPool)state[1]);
      // The body returns nothing, so run yields null to meet its Object return type.
      return null;
   }
}
