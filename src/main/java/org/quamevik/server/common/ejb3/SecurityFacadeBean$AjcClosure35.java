/*
 * Runs the no-argument overload writeLogoutProtocol_aroundBody34 on the bean cast from args[0];
 * null is returned to the advice since it is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure35 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure35(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.writeLogoutProtocol_aroundBody34((SecurityFacadeBean)args[0]);
      return null;
   }
}
