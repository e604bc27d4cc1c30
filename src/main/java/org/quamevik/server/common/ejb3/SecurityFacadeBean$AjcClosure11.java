/*
 * Lets around advice run getCurrentApplicationVersionOnServer_aroundBody10 on the bean in args[0]
 * and hands its result back as run's return value.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure11 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure11(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getCurrentApplicationVersionOnServer_aroundBody10((SecurityFacadeBean)args[0]);
   }
}
