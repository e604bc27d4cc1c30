/*
 * Runs getUserCommunicationAccounts_aroundBody66 for around advice: the bean comes from args[0], a
 * UID from stored state slot 1 and a String from slot 2.
 */
package org.quamevik.server.common.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class SecurityFacadeBean$AjcClosure67 extends AroundClosure {
   public SecurityFacadeBean$AjcClosure67(Object[] args) { super(args); }
   public Object run(Object[] args) {
      Object[] state = this.state;
      return SecurityFacadeBean.getUserCommunicationAccounts_aroundBody66((SecurityFacadeBean)args[0], (UID)state[1], (String)state[2]);
   }
}
