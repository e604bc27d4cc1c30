/*
 * Around-advice closure for finishProxyCall: run passes the UID in state[1], the untyped object in
 * state[2] and the unboxed boolean in state[3] to the body on the facade from args[0], then
 * returns null.
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure117 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure117(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    EventSupportFacadeBean.finishProxyCall_aroundBody116((EventSupportFacadeBean)args[0], (UID)state[1], state[2], Conversions.booleanValue(state[3]));
    return null;
  }
}
