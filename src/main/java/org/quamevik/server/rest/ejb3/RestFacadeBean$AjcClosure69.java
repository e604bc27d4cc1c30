/*
 * Resumes countEntityObjectRows_aroundBody68 for around advice. The bean comes from args[0], and
 * the entity UID and CollectableSearchExpression come from captured state slots 1 and 2. The count
 * is returned as given.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class RestFacadeBean$AjcClosure69 extends AroundClosure {
   public RestFacadeBean$AjcClosure69(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.countEntityObjectRows_aroundBody68((RestFacadeBean)args[0], (UID)state[1], (CollectableSearchExpression)state[2]);
   }
}
