/*
 * Runs the Long overload logout_aroundBody6 for around advice: bean from args[0], the Long from
 * stored state slot 1; run returns null since it is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure7 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure7(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.logout_aroundBody6((SecurityFacadeBean)args[0], (Long)state[1]);
      return null;
   }
}
