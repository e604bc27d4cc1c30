/*
 * Runs writeLoginProtocol_aroundBody28 for around advice: the bean comes from args[0], the two
 * String arguments from stored state slots 1 and 2.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure29 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure29(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.writeLoginProtocol_aroundBody28((SecurityFacadeBean)args[0], (String)state[1], (String)state[2]);
   }
}
