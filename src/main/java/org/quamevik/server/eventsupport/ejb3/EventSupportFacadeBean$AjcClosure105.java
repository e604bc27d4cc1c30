/*
 * Around-advice closure for the no-argument cache invalidation; run calls the body on the facade
 * in args[0] and returns null, as the body yields no value.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure105 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure105(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    EventSupportFacadeBean.invalidateCaches_aroundBody104((EventSupportFacadeBean)args[0]);
    return null;
  }
}
