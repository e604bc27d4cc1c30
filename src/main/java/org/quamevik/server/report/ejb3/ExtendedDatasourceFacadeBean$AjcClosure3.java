/*
 * Resumes getUsagesForDatasource for around advice: run casts args[0] to the bean and state slot 1
 * to a DatasourceVO, then returns the result of getUsagesForDatasource_aroundBody2.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.report.valueobject.DatasourceVO;

public class ExtendedDatasourceFacadeBean$AjcClosure3
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure3(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getUsagesForDatasource_aroundBody2((ExtendedDatasourceFacadeBean)args[0], (DatasourceVO)state[1]);
  }
}
