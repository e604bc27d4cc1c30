/*
 * Resumes the three-argument modify body for around advice; unlike the one-argument variant it
 * returns a value. run takes the bean from args[0] and the DatasourceVO, IDependentDataMap and
 * List from state slots 1 to 3.
 */
package org.quamevik.server.report.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common.report.valueobject.DatasourceVO;

public class ExtendedDatasourceFacadeBean$AjcClosure23
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure23(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.modify_aroundBody22((ExtendedDatasourceFacadeBean)args[0], (DatasourceVO)state[1], (IDependentDataMap)state[2], (List)state[3]);
  }
}
