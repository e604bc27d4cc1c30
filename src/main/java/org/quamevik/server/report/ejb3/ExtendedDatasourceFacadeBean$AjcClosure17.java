/*
 * Resumes the bean's wrap body for around advice. run passes the bean from args[0] plus the
 * EntityObjectVO, DataSourceType, String and UID held in state slots 1 through 4; a slot holding
 * another type makes its cast throw ClassCastException.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.DatasourceVO.DataSourceType;

public class ExtendedDatasourceFacadeBean$AjcClosure17
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure17(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.wrap_aroundBody16((ExtendedDatasourceFacadeBean)args[0], (EntityObjectVO)state[1], (DataSourceType)state[2], (String)state[3], (UID)state[4]);
  }
}
