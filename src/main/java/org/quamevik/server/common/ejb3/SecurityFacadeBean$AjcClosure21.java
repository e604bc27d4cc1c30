/*
 * Lets around advice proceed into getModulePermissions_aroundBody20 for the bean cast from
 * args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure21 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure21(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getModulePermissions_aroundBody20((SecurityFacadeBean)args[0]);
   }
}
