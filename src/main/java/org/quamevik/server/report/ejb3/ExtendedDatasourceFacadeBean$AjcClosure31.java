/*
 * Resumes createSQL for around advice. run passes the bean from args[0], the DatasourceVO from
 * state slot 1, a raw Map from slot 2 and two UIDs from slots 3 and 4, keeping that order.
 */
package org.quamevik.server.report.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.report.valueobject.DatasourceVO;

public class ExtendedDatasourceFacadeBean$AjcClosure31
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure31(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.createSQL_aroundBody30((ExtendedDatasourceFacadeBean)args[0], (DatasourceVO)state[1], (Map)state[2], (UID)state[3], (UID)state[4]);
  }
}
