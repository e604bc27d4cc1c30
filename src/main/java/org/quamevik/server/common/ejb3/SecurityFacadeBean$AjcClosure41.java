/*
 * Runs getAttributePermission_aroundBody40 for around advice: the bean comes from args[0], and the
 * three UID arguments come from stored state slots 1, 2 and 3, in that order.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class SecurityFacadeBean$AjcClosure41 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure41(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getAttributePermission_aroundBody40((SecurityFacadeBean)args[0], (UID)state[1], (UID)state[2], (UID)state[3]);
   }
}
