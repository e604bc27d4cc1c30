/*
 * Around-advice closure: run takes the facade from args[0] and returns what its
 * getCompileExceptionMessages body yields, passing no further parameters.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure101 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure101(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return EventSupportFacadeBean.getCompileExceptionMessages_aroundBody100((EventSupportFacadeBean)args[0]);
  }
}
