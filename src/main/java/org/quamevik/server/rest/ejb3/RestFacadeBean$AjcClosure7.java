/*
 * Resumes getUsageCriteriaBySearchExpression_aroundBody6 for around advice. The bean is cast from
 * run's args[0], and the UID and CollectableSearchExpression are read from the state captured at
 * construction, slots 1 and 2.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;

public class RestFacadeBean$AjcClosure7 extends AroundClosure {
   public RestFacadeBean$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getUsageCriteriaBySearchExpression_aroundBody6((RestFacadeBean)args[0], (UID)state[1], (CollectableSearchExpression)state[2]);
   }
}
