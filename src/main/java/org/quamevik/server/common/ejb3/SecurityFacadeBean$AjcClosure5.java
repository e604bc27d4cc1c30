/*
 * Lets around advice proceed into login_aroundBody4 for the bean cast from args[0], returning that
 * body's result to the advice directly.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure5 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure5(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.login_aroundBody4((SecurityFacadeBean)args[0]);
   }
}
