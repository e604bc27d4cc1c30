/*
 * Lets around advice proceed into invalidateCache_aroundBody48 with the bean cast from args[0];
 * run returns null because that body is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure49 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure49(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.invalidateCache_aroundBody48((SecurityFacadeBean)args[0]);
      return null;
   }
}
