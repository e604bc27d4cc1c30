/*
 * Resumes getRecordGrantRightBySearchExpression_aroundBody8 for around advice. The bean is cast
 * from run's args[0], and the UID and CollectableSearchExpression are read from captured state
 * slots 1 and 2.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class RestFacadeBean$AjcClosure9 extends AroundClosure {
   public RestFacadeBean$AjcClosure9(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getRecordGrantRightBySearchExpression_aroundBody8((RestFacadeBean)args[0], (UID)state[1], (CollectableSearchExpression)state[2]);
   }
}
