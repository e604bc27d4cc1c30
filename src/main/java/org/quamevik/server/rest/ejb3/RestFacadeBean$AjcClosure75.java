/*
 * Resumes getEntityObjectsChunkWithoutRollback_aroundBody74 for around advice. The bean comes from
 * args[0], and the UID, CollectableSearchExpression and ResultParams come from captured state
 * slots 1 to 3. The slot order must match the captured array.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.genericobject.searchcondition.ResultParams;

public class RestFacadeBean$AjcClosure75 extends AroundClosure {
   public RestFacadeBean$AjcClosure75(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return RestFacadeBean.getEntityObjectsChunkWithoutRollback_aroundBody74((RestFacadeBean)args[0], (UID)state[1], (CollectableSearchExpression)state[2], (ResultParams)state[3]);
   }
}
