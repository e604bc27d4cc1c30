/*
 * Runs getSubFormPermission_aroundBody38 for around advice, with the bean from args[0] and its UID
 * argument taken from stored state slot 1; a wrong type there throws ClassCastException.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class SecurityFacadeBean$AjcClosure39 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure39(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getSubFormPermission_aroundBody38((SecurityFacadeBean)args[0], (UID)state[1]);
   }
}
