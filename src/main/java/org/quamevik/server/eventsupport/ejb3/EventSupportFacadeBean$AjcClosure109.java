/*
 * Around-advice closure that runs the body of modifyEventSupportEvent on the facade in args[0],
 * passing the event value object and two UIDs from state slots 1 to 3, and returns its result
 * unchanged.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.eventsupport.valueobject.EventSupportEventVO;

public class EventSupportFacadeBean$AjcClosure109 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure109(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return EventSupportFacadeBean.modifyEventSupportEvent_aroundBody108((EventSupportFacadeBean)args[0], (EventSupportEventVO)state[1], (UID)state[2], (UID)state[3]);
  }
}
