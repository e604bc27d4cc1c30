/*
 * Resumes getReportLanguageToUse for around advice: run passes the bean from args[0], two UIDs
 * from state slots 1 and 2 and a boxed Long from slot 3, returning the body's result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure43
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure43(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getReportLanguageToUse_aroundBody42((ExtendedDatasourceFacadeBean)args[0], (UID)state[1], (UID)state[2], (Long)state[3]);
  }
}
