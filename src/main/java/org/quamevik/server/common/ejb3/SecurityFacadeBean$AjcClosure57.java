/*
 * Lets around advice proceed into isLdapSynchronizationActive_aroundBody56 for the bean cast from
 * args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure57 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure57(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.isLdapSynchronizationActive_aroundBody56((SecurityFacadeBean)args[0]);
   }
}
