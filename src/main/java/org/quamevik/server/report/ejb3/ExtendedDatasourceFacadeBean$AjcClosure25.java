/*
 * Resumes the bean's remove body for around advice, with the bean from args[0] and the
 * DatasourceVO from state slot 1.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.report.valueobject.DatasourceVO;

public class ExtendedDatasourceFacadeBean$AjcClosure25
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure25(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExtendedDatasourceFacadeBean.remove_aroundBody24((ExtendedDatasourceFacadeBean)args[0], (DatasourceVO)state[1]);
    // The remove body returns nothing, so the closure reports null to the advice.
    return null;
  }
}
