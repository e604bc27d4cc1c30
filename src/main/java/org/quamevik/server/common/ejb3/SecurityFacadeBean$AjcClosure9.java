/*
 * Runs the String overload logout_aroundBody8 for around advice: bean from args[0], the String
 * from stored state slot 1; run returns null since it is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure9 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure9(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.logout_aroundBody8((SecurityFacadeBean)args[0], (String)state[1]);
      return null;
   }
}
