/*
 * Lets around advice proceed into getPasswordExpiration_aroundBody58 for the bean cast from
 * args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure59 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure59(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getPasswordExpiration_aroundBody58((SecurityFacadeBean)args[0]);
   }
}
