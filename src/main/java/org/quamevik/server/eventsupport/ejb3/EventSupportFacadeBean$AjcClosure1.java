/*
 * AspectJ around-advice closure whose run calls the facade's state-transition firing body, with
 * the receiver taken from args[0] and the two UIDs, entity object and string taken from the
 * captured state.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;

public class EventSupportFacadeBean$AjcClosure1 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return EventSupportFacadeBean.fireStateTransitionEventSupport_aroundBody0((EventSupportFacadeBean)args[0], (UID)state[1], (UID)state[2], (EntityObjectVO)state[3], (String)state[4]);
  }
}
