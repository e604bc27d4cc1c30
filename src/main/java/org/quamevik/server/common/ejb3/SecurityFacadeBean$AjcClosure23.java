/*
 * Lets around advice proceed into getMasterDataPermissions_aroundBody22 for the bean cast from
 * args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure23 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure23(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getMasterDataPermissions_aroundBody22((SecurityFacadeBean)args[0]);
   }
}
