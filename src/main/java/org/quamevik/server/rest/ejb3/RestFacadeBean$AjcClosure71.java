/*
 * Resumes getEntityObjectsChunk_aroundBody70 for around advice. The bean comes from args[0], and
 * the UID, CollectableSearchExpression and ResultParams come from captured state slots 1, 2 and 3
 * in that order.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;

public class RestFacadeBean$AjcClosure71 extends AroundClosure {
   public RestFacadeBean$AjcClosure71(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getEntityObjectsChunk_aroundBody70((RestFacadeBean)args[0], (UID)state[1], (CollectableSearchExpression)state[2], (ResultParams)state[3]);
   }
}
