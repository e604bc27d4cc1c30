/*
 * Resumes getDynamicTasklistAttributes for around advice, handing the bean from args[0] and the
 * UID in state slot 1 to getDynamicTasklistAttributes_aroundBody38 and returning its result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure39
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure39(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getDynamicTasklistAttributes_aroundBody38((ExtendedDatasourceFacadeBean)args[0], (UID)state[1]);
  }
}
