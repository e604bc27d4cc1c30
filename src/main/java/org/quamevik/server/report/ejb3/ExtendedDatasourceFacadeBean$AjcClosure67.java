/*
 * Resumes the getDefaultValue body that takes DatasourceQueryExecutionParameters, for around
 * advice. run reads the bean from args[0], then a UID, three Strings, the parameters object and
 * three UIDs from state slots 1 to 8, in that order.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.report.valueobject.DatasourceQueryExecutionParameters;

public class ExtendedDatasourceFacadeBean$AjcClosure67
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure67(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getDefaultValue_aroundBody66((ExtendedDatasourceFacadeBean)args[0], (UID)state[1], (String)state[2], (String)state[3], (String)state[4], (DatasourceQueryExecutionParameters)state[5], (UID)state[6], (UID)state[7], (UID)state[8]);
  }
}
