/*
 * Resumes the bean's create body for around advice. run takes the bean from args[0] and the three
 * original arguments, a DatasourceVO, an IDependentDataMap and a raw List, from state slots 1 to 3
 * in that order, returning the body's result.
 */
package org.quamevik.server.report.ejb3;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common.report.valueobject.DatasourceVO;

public class ExtendedDatasourceFacadeBean$AjcClosure15
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure15(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.create_aroundBody14((ExtendedDatasourceFacadeBean)args[0], (DatasourceVO)state[1], (IDependentDataMap)state[2], (List)state[3]);
  }
}
