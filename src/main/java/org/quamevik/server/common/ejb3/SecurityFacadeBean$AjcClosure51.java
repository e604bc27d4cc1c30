/*
 * Lets around advice proceed into getInitialSecurityData_aroundBody50 for the bean cast from
 * args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure51 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure51(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getInitialSecurityData_aroundBody50((SecurityFacadeBean)args[0]);
   }
}
