/*
 * Resumes validateDynTasklistSQL for around advice. run passes the bean from args[0] and, from
 * state slots 1 to 3, a String, a ResultSetMetaDataTransformer and a second String, returning the
 * body's result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.dblayer.ResultSetMetaDataTransformer;

public class ExtendedDatasourceFacadeBean$AjcClosure59
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure59(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.validateDynTasklistSQL_aroundBody58((ExtendedDatasourceFacadeBean)args[0], (String)state[1], (ResultSetMetaDataTransformer)state[2], (String)state[3]);
  }
}
