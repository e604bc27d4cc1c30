/*
 * Around-advice closure: run looks up state models for the event support class name in state[1],
 * on the facade from args[0], and returns that result.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class EventSupportFacadeBean$AjcClosure11 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return EventSupportFacadeBean.getStateModelsByEventSupportClassname_aroundBody10((EventSupportFacadeBean)args[0], (String)state[1]);
  }
}
