/*
 * Resumes createSQLOriginalParameter for around advice: run takes the bean from args[0] and the
 * DatasourceVO from state slot 1 and returns what createSQLOriginalParameter_aroundBody32 yields.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.report.valueobject.DatasourceVO;

public class ExtendedDatasourceFacadeBean$AjcClosure33
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure33(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.createSQLOriginalParameter_aroundBody32((ExtendedDatasourceFacadeBean)args[0], (DatasourceVO)state[1]);
  }
}
