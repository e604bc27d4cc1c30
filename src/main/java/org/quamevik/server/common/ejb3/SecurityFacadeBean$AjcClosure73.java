/*
 * Lets around advice proceed into checkQuamevikSsoAuthenticationStatus_aroundBody72 for the bean
 * cast from args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure73 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure73(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.checkQuamevikSsoAuthenticationStatus_aroundBody72((SecurityFacadeBean)args[0]);
   }
}
