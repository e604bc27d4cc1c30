/*
 * Resumes getEntityObjectIds_aroundBody72 for around advice. The bean comes from args[0], and the
 * UID and CollectableSearchExpression come from captured state slots 1 and 2. The result is passed
 * back unchanged.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class RestFacadeBean$AjcClosure73 extends AroundClosure {
   public RestFacadeBean$AjcClosure73(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getEntityObjectIds_aroundBody72((RestFacadeBean)args[0], (UID)state[1], (CollectableSearchExpression)state[2]);
   }
}
