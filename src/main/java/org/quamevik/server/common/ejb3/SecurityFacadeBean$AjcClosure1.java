/*
 * Lets around advice proceed into postConstruct_aroundBody0 with the bean cast from args[0]; run
 * returns null because that body is void.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityFacadeBean$AjcClosure1 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure1(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      SecurityFacadeBean.postConstruct_aroundBody0((SecurityFacadeBean)args[0]);
      return null;
   }
}
