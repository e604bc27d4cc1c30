/*
 * Resumes the one-argument modify body for around advice, passing the bean from args[0] and the
 * DatasourceVO from state slot 1.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.report.valueobject.DatasourceVO;

public class ExtendedDatasourceFacadeBean$AjcClosure21
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure21(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ExtendedDatasourceFacadeBean.modify_aroundBody20((ExtendedDatasourceFacadeBean)args[0], (DatasourceVO)state[1]);
    // modify_aroundBody20 gives no value, so null is what the advice sees as the result.
    return null;
  }
}
