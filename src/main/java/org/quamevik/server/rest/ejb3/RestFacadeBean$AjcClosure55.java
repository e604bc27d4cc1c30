/*
 * Resumes isReadAllowedForField_aroundBody54 for around advice. The bean is cast from run's
 * args[0], and the FieldMeta and UsageCriteria come from captured state slots 1 and 2. The boolean
 * answer is boxed.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.UsageCriteria;

public class RestFacadeBean$AjcClosure55 extends AroundClosure {
   public RestFacadeBean$AjcClosure55(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 of the captured state is not read here. A slot holding any other type fails with a
      // ClassCastException.
      return Conversions.booleanObject(RestFacadeBean.isReadAllowedForField_aroundBody54((RestFacadeBean)args[0], (FieldMeta)state[1], (UsageCriteria)state[2]));
   }
}
