/*
 * Resumes getReferenceList_aroundBody86 for around advice. Captured state slots 1 to 6 are cast in
 * turn to UID, String, Long, WebValueListProvider, String and UID. The bean comes from args[0].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common2.layoutml.WebValueListProvider;

public class RestFacadeBean$AjcClosure87 extends AroundClosure {
   public RestFacadeBean$AjcClosure87(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getReferenceList_aroundBody86((RestFacadeBean)args[0], (UID)state[1], (String)state[2], (Long)state[3], (WebValueListProvider)state[4], (String)state[5], (UID)state[6]);
   }
}
