/*
 * Resumes getValuelistProvider for around advice: run casts args[0] to the bean and state slot 1
 * to a UID, then returns whatever getValuelistProvider_aroundBody12 yields.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure13
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure13(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getValuelistProvider_aroundBody12((ExtendedDatasourceFacadeBean)args[0], (UID)state[1]);
  }
}
