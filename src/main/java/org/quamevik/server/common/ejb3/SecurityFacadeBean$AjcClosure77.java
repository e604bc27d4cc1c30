/*
 * Lets around advice proceed into getSsoLogoutUri_aroundBody76 for the bean cast from args[0],
 * returning that body's result to the advice directly.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure77 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure77(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getSsoLogoutUri_aroundBody76((SecurityFacadeBean)args[0]);
   }
}
