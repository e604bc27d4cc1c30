/*
 * Runs isSsoAuthenticationActive_aroundBody52 on the bean from args[0]; its primitive boolean is
 * boxed through Conversions.booleanObject because run must return an Object.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityFacadeBean$AjcClosure53 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure53(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(SecurityFacadeBean.isSsoAuthenticationActive_aroundBody52((SecurityFacadeBean)args[0]));
   }
}
