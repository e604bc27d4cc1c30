/*
 * Resumes the two-UID getInitialStateId_aroundBody78 for around advice. The bean comes from
 * args[0], and both UIDs come from captured state slots 1 and 2.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure79 extends AroundClosure {
   public RestFacadeBean$AjcClosure79(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getInitialStateId_aroundBody78((RestFacadeBean)args[0], (UID)state[1], (UID)state[2]);
   }
}
