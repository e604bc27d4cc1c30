/*
 * Resumes validateDynEntitySQL for around advice. run passes the bean from args[0], then a String,
 * a ResultSetMetaDataTransformer and another String from state slots 1 to 3, in that order.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.dblayer.ResultSetMetaDataTransformer;

public class ExtendedDatasourceFacadeBean$AjcClosure57
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure57(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.validateDynEntitySQL_aroundBody56((ExtendedDatasourceFacadeBean)args[0], (String)state[1], (ResultSetMetaDataTransformer)state[2], (String)state[3]);
  }
}
