/*
 * Resumes validateChartEntitySQLWithParameters for around advice. run hands the bean from args[0],
 * the String in state slot 1 and the ResultSetMetaDataTransformer in slot 2 to the body and
 * returns its result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.dblayer.ResultSetMetaDataTransformer;

public class ExtendedDatasourceFacadeBean$AjcClosure63
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure63(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.validateChartEntitySQLWithParameters_aroundBody62((ExtendedDatasourceFacadeBean)args[0], (String)state[1], (ResultSetMetaDataTransformer)state[2]);
  }
}
