/*
 * Resumes the one-UID getInitialStateId_aroundBody76 for around advice, with the bean from args[0]
 * and the UID from captured state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure77 extends AroundClosure {
   public RestFacadeBean$AjcClosure77(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getInitialStateId_aroundBody76((RestFacadeBean)args[0], (UID)state[1]);
   }
}
