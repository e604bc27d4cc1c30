/*
 * Around-advice closure for the UID-only overload of getEntityProxyInterfaceQualifiedName; run
 * casts state[1] to UID and returns the body's result for the facade in args[0].
 */
package org.quamevik.server.eventsupport.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class EventSupportFacadeBean$AjcClosure113 extends AroundClosure
{
  public EventSupportFacadeBean$AjcClosure113(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return EventSupportFacadeBean.getEntityProxyInterfaceQualifiedName_aroundBody112((EventSupportFacadeBean)args[0], (UID)state[1]);
  }
}
