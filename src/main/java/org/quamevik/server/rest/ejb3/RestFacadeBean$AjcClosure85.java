/*
 * Resumes getDataForField_aroundBody84 for around advice. Slot 1 of the captured state is passed
 * uncast, and slot 2 is cast to FieldMeta.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.FieldMeta;

public class RestFacadeBean$AjcClosure85 extends AroundClosure {
   public RestFacadeBean$AjcClosure85(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getDataForField_aroundBody84((RestFacadeBean)args[0], state[1], (FieldMeta)state[2]);
   }
}
