/*
 * Lets around advice proceed into getAllowedCustomActions_aroundBody18 for the bean cast from
 * args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure19 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure19(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getAllowedCustomActions_aroundBody18((SecurityFacadeBean)args[0]);
   }
}
