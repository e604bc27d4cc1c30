/*
 * Resumes isSuperUser_aroundBody52 for around advice, taking the target bean from run's args[0]
 * and boxing the boolean result, because run must return an Object.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RestFacadeBean$AjcClosure53 extends AroundClosure {
   public RestFacadeBean$AjcClosure53(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(RestFacadeBean.isSuperUser_aroundBody52((RestFacadeBean)args[0]));
   }
}
