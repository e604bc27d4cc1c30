/*
 * Lets around advice proceed into getAccessibleMandatorsByLevel_aroundBody24 for the bean cast
 * from args[0], returning that body's result to the advice as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure25 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure25(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getAccessibleMandatorsByLevel_aroundBody24((SecurityFacadeBean)args[0]);
   }
}
