/*
 * Resumes getSubformPermission_aroundBody62 for around advice, with the bean from args[0] and the
 * UID and UsageCriteria from captured state slots 1 and 2. Its result is passed back unchanged.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;

public class RestFacadeBean$AjcClosure63 extends AroundClosure {
   public RestFacadeBean$AjcClosure63(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getSubformPermission_aroundBody62((RestFacadeBean)args[0], (UID)state[1], (UsageCriteria)state[2]);
   }
}
