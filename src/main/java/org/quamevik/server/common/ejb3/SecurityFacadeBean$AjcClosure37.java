/*
 * Runs getUserUid_aroundBody36 for around advice, with the bean from args[0] and its String
 * argument taken from stored state slot 1.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure37 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure37(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getUserUid_aroundBody36((SecurityFacadeBean)args[0], (String)state[1]);
   }
}
