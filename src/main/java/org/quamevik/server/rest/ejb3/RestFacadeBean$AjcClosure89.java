/*
 * Resumes getValueList_aroundBody88 for around advice. The bean comes from args[0], and captured
 * slots 1 to 4 become FieldMeta, a raw List, FieldMeta and Long.
 */
package org.quamevik.server.rest.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.FieldMeta;

public class RestFacadeBean$AjcClosure89 extends AroundClosure {
   public RestFacadeBean$AjcClosure89(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getValueList_aroundBody88((RestFacadeBean)args[0], (FieldMeta)state[1], (List)state[2], (FieldMeta)state[3], (Long)state[4]);
   }
}
