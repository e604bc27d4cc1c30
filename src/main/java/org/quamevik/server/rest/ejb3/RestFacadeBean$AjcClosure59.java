/*
 * Resumes isReadAllowedForSubform_aroundBody58 for around advice. The bean comes from run's
 * args[0], and the subform UID and UsageCriteria come from captured state slots 1 and 2. The
 * boolean answer is boxed.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common.UsageCriteria;

public class RestFacadeBean$AjcClosure59 extends AroundClosure {
   public RestFacadeBean$AjcClosure59(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(RestFacadeBean.isReadAllowedForSubform_aroundBody58((RestFacadeBean)args[0], (UID)state[1], (UsageCriteria)state[2]));
   }
}
