/*
 * Around-advice closure for the cache invalidation that takes an entity meta; run casts state[1]
 * to EntityMeta, calls the body on the facade from args[0] and returns null.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;

public class EventSupportFacadeBean$AjcClosure103 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure103(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    EventSupportFacadeBean.invalidateCaches_aroundBody102((EventSupportFacadeBean)args[0], (EntityMeta)state[1]);
    return null;
  }
}
