/*
 * Around-advice closure returning the facade's processes for the module UID held in state[1]; the
 * facade instance comes from args[0], not from the captured state.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure111 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure111(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return EventSupportFacadeBean.getProcessesByModule_aroundBody110((EventSupportFacadeBean)args[0], (UID)state[1]);
  }
}
