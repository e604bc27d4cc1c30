/*
 * Runs startQuamevikSsoAuthentication_aroundBody70 for around advice, with the bean from args[0]
 * and its UID argument cast from stored state slot 1; the result is returned as is.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class SecurityFacadeBean$AjcClosure71 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure71(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.startQuamevikSsoAuthentication_aroundBody70((SecurityFacadeBean)args[0], (UID)state[1]);
   }
}
