/*
 * Around-advice closure for the overload of getEntityProxyInterfaceQualifiedName that takes a
 * string and a UID, read from state[1] and state[2]; the facade comes from args[0].
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure115 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure115(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return EventSupportFacadeBean.getEntityProxyInterfaceQualifiedName_aroundBody114((EventSupportFacadeBean)args[0], (String)state[1], (UID)state[2]);
  }
}
