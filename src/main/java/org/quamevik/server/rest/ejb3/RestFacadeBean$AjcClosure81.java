/*
 * Resumes getThin_aroundBody80 for around advice. It uses the bean from args[0], the UID in slot
 * 1, slot 2 uncast, and slot 3 unboxed to a boolean.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure81 extends AroundClosure {
   public RestFacadeBean$AjcClosure81(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getThin_aroundBody80((RestFacadeBean)args[0], (UID)state[1], state[2], Conversions.booleanValue(state[3]));
   }
}
