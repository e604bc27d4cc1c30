/*
 * Resumes getDynamicTasklistData for around advice. run casts args[0] to the bean, state slot 1 to
 * a UID and slot 2 to IResultParams, then returns the body's result unchanged.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.genericobject.searchcondition.IResultParams;

public class ExtendedDatasourceFacadeBean$AjcClosure41
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure41(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getDynamicTasklistData_aroundBody40((ExtendedDatasourceFacadeBean)args[0], (UID)state[1], (IResultParams)state[2]);
  }
}
