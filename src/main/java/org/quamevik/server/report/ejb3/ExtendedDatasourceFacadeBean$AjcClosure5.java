/*
 * Resumes getUsingByForDatasource for around advice: run hands the bean from args[0] and the UID
 * in state slot 1 to getUsingByForDatasource_aroundBody4 and returns its result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure5
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure5(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getUsingByForDatasource_aroundBody4((ExtendedDatasourceFacadeBean)args[0], (UID)state[1]);
  }
}
