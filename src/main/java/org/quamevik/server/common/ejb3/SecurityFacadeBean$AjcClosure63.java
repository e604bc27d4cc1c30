/*
 * Lets around advice proceed into checkMandatorPermission_aroundBody62 with the bean cast from
 * args[0]; run returns null because that body is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure63 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure63(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.checkMandatorPermission_aroundBody62((SecurityFacadeBean)args[0]);
      return null;
   }
}
