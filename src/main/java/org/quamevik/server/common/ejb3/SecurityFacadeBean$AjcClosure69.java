/*
 * Lets around advice proceed into getSsoAuthEndpoints_aroundBody68 for the bean cast from args[0],
 * returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure69 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure69(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getSsoAuthEndpoints_aroundBody68((SecurityFacadeBean)args[0]);
   }
}
