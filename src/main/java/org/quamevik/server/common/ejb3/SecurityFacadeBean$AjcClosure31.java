/*
 * Runs the Long overload writeLogoutProtocol_aroundBody30: bean from args[0], the Long from stored
 * state slot 1; null is returned since it is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure31 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure31(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.writeLogoutProtocol_aroundBody30((SecurityFacadeBean)args[0], (Long)state[1]);
      return null;
   }
}
