/*
 * Lets around advice proceed into getAllowedActions_aroundBody16 for the bean cast from args[0],
 * returning that body's result to the advice directly.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure17 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure17(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getAllowedActions_aroundBody16((SecurityFacadeBean)args[0]);
   }
}
