/*
 * Resumes unlock_aroundBody66 for around advice. It passes the bean from args[0], the UID in state
 * slot 1 and state slot 2 uncast as an Object.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class RestFacadeBean$AjcClosure67 extends AroundClosure {
   public RestFacadeBean$AjcClosure67(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      RestFacadeBean.unlock_aroundBody66((RestFacadeBean)args[0], (UID)state[1], state[2]);
      // No value from the call reaches the advice, so run always yields null.
      return null;
   }
}
