/*
 * Runs isLoginRestricted_aroundBody46 for around advice, with the bean from args[0] and the
 * UserLoginRestriction argument cast from stored state slot 1; its result is returned as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.valuelistprovider.UserLoginRestriction;

public class SecurityFacadeBean$AjcClosure47 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure47(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.isLoginRestricted_aroundBody46((SecurityFacadeBean)args[0], (UserLoginRestriction)state[1]);
   }
}
