/*
 * Lets around advice proceed into getSessionContextAsString_aroundBody26 for the bean cast from
 * args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure27 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure27(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getSessionContextAsString_aroundBody26((SecurityFacadeBean)args[0]);
   }
}
