/*
 * Resumes doesLayoutChangeWithProcess_aroundBody92 for around advice. It passes the bean from
 * args[0] and the raw Collection in captured slot 1, then boxes the boolean result for run.
 */
package org.quamevik.server.rest.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RestFacadeBean$AjcClosure93 extends AroundClosure {
   public RestFacadeBean$AjcClosure93(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(RestFacadeBean.doesLayoutChangeWithProcess_aroundBody92((RestFacadeBean)args[0], (Collection)state[1]));
   }
}
