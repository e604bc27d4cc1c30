/*
 * Resumes isWriteAllowedForField_aroundBody56 for around advice. The bean is cast from run's
 * args[0], and the FieldMeta and UsageCriteria come from captured state slots 1 and 2. The boolean
 * result is boxed for run.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UsageCriteria;

public class RestFacadeBean$AjcClosure57 extends AroundClosure {
   public RestFacadeBean$AjcClosure57(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(RestFacadeBean.isWriteAllowedForField_aroundBody56((RestFacadeBean)args[0], (FieldMeta)state[1], (UsageCriteria)state[2]));
   }
}
