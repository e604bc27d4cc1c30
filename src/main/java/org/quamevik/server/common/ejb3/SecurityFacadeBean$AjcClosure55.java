/*
 * Lets around advice proceed into isLdapAuthenticationActive_aroundBody54 for the bean cast from
 * args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure55 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure55(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.isLdapAuthenticationActive_aroundBody54((SecurityFacadeBean)args[0]);
   }
}
