/*
 * Resumes getParameterListForDataSource_aroundBody94 for around advice, with the bean from args[0]
 * and the UID from captured state slot 1.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure95 extends AroundClosure {
   public RestFacadeBean$AjcClosure95(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getParameterListForDataSource_aroundBody94((RestFacadeBean)args[0], (UID)state[1]);
   }
}
