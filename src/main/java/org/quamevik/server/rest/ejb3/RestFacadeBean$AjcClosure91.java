/*
 * Resumes getVLPData_aroundBody90 for around advice. Captured slots 1 to 7 become UID,
 * WebValueListProvider, String, String, Integer, a boolean unboxed by Conversions.booleanValue,
 * and UID.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;
import org.quamevik.common2.layoutml.WebValueListProvider;

public class RestFacadeBean$AjcClosure91 extends AroundClosure {
   public RestFacadeBean$AjcClosure91(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getVLPData_aroundBody90((RestFacadeBean)args[0], (UID)state[1], (WebValueListProvider)state[2], (String)state[3], (String)state[4], (Integer)state[5], Conversions.booleanValue(state[6]), (UID)state[7]);
   }
}
