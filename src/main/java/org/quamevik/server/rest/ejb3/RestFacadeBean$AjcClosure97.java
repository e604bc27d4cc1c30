/*
 * Resumes getParameterListForValueListProvider_aroundBody96 for around advice, with the bean from
 * args[0] and the UID from captured state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure97 extends AroundClosure {
   public RestFacadeBean$AjcClosure97(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getParameterListForValueListProvider_aroundBody96((RestFacadeBean)args[0], (UID)state[1]);
   }
}
