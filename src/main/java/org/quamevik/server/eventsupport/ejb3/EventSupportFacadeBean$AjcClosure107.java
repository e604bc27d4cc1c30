/*
 * Around-advice closure for the flag-taking cache invalidation; run returns null after the body
 * has run on the facade from args[0].
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EventSupportFacadeBean$AjcClosure107 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure107(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // booleanValue unboxes state[1], which must hold a Boolean.
    EventSupportFacadeBean.invalidateCaches_aroundBody106((EventSupportFacadeBean)args[0], Conversions.booleanValue(state[1]));
    return null;
  }
}
