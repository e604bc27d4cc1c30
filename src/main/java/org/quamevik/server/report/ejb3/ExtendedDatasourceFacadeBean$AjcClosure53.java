/*
 * Resumes cacheExpiration for around advice; its body takes only the bean from args[0].
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExtendedDatasourceFacadeBean$AjcClosure53
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure53(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body yields a primitive int, which Conversions.intObject boxes because run must return
    // an Object.
    return Conversions.intObject(ExtendedDatasourceFacadeBean.cacheExpiration_aroundBody52((ExtendedDatasourceFacadeBean)args[0]));
  }
}
