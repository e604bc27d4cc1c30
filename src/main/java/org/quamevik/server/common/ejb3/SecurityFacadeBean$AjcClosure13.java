/*
 * Lets around advice run getCurrentApplicationInfoOnServer_aroundBody12 on the bean in args[0] and
 * hands its result back as run's return value.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure13 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure13(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getCurrentApplicationInfoOnServer_aroundBody12((SecurityFacadeBean)args[0]);
   }
}
