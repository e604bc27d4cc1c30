/*
 * Resumes isUnlockAllowed_aroundBody64 for around advice, using the bean from args[0] and the UID
 * in captured state slot 1. The boolean result is boxed so run can return it.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure65 extends AroundClosure {
   public RestFacadeBean$AjcClosure65(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(RestFacadeBean.isUnlockAllowed_aroundBody64((RestFacadeBean)args[0], (UID)state[1]));
   }
}
