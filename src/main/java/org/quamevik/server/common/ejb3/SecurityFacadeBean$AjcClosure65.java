/*
 * Runs getMandatorsByLevel_aroundBody64 for around advice, with the bean from args[0] and its UID
 * argument taken from stored state slot 1; the result is returned as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class SecurityFacadeBean$AjcClosure65 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure65(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getMandatorsByLevel_aroundBody64((SecurityFacadeBean)args[0], (UID)state[1]);
   }
}
