/*
 * Runs getAttributePermissionsByEntity_aroundBody42 for around advice: the bean comes from
 * args[0], and the two UID arguments come from stored state slots 1 and 2, in that order.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class SecurityFacadeBean$AjcClosure43 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure43(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getAttributePermissionsByEntity_aroundBody42((SecurityFacadeBean)args[0], (UID)state[1], (UID)state[2]);
   }
}
