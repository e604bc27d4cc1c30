/*
 * Runs the String overload writeLogoutProtocol_aroundBody32: bean from args[0], the String from
 * stored state slot 1; null is returned since it is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure33 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure33(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.writeLogoutProtocol_aroundBody32((SecurityFacadeBean)args[0], (String)state[1]);
      return null;
   }
}
