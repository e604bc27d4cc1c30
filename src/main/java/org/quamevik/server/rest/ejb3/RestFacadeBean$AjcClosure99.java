/*
 * Resumes getParamRestMenuEntities_aroundBody98 for around advice, passing only the bean from
 * run's args[0].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class RestFacadeBean$AjcClosure99 extends AroundClosure {
   public RestFacadeBean$AjcClosure99(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getParamRestMenuEntities_aroundBody98((RestFacadeBean)args[0]);
   }
}
