/*
 * Lets around advice proceed into getUserName_aroundBody14 for the bean cast from args[0],
 * returning that body's result to the advice directly.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure15 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure15(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getUserName_aroundBody14((SecurityFacadeBean)args[0]);
   }
}
