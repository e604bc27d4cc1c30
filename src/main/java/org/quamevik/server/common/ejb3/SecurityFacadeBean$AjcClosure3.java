/*
 * Lets around advice proceed into preDestroy_aroundBody2 with the bean cast from args[0]; run
 * returns null because that body is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure3 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure3(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.preDestroy_aroundBody2((SecurityFacadeBean)args[0]);
      return null;
   }
}
