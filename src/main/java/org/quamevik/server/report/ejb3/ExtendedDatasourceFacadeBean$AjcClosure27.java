/*
 * Resumes getSchemaTables for around advice: run hands the bean from args[0] and the UID in state
 * slot 1 to getSchemaTables_aroundBody26 and returns its result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure27
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure27(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getSchemaTables_aroundBody26((ExtendedDatasourceFacadeBean)args[0], (UID)state[1]);
  }
}
