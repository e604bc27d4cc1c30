/*
 * Lets around advice proceed into isSuperUser_aroundBody44 for the bean cast from args[0],
 * returning that body's result to the advice directly.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure45 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure45(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.isSuperUser_aroundBody44((SecurityFacadeBean)args[0]);
   }
}
