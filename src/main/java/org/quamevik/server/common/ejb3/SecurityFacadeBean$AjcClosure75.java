package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.security.QuamevikSsoAuthenticationToken;

public class SecurityFacadeBean$AjcClosure75 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure75(Object[] args) { super(args); }
   public Object run(Object[] args) {
      // Token is cast from state[1] to QuamevikSsoAuthenticationToken; refresh is void, so null is
      // returned to the advice.
      Object[] state = this.state;
      SecurityFacadeBean.refreshSsoAuthentication_aroundBody74((SecurityFacadeBean)args[0], (QuamevikSsoAuthenticationToken)state[1]);
      return null;
   }
}
