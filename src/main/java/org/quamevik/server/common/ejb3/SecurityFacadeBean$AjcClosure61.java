/*
 * Lets around advice proceed into getMandators_aroundBody60 for the bean cast from args[0],
 * returning that body's result to the advice directly.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure61 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure61(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getMandators_aroundBody60((SecurityFacadeBean)args[0]);
   }
}
