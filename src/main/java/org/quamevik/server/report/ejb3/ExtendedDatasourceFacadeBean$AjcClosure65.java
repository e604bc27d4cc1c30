/*
 * Resumes validateRecordGrantSQL for around advice. run passes the bean from args[0], an
 * EntityMeta from state slot 1, a String from slot 2 and a ResultSetMetaDataTransformer from slot
 * 3; any slot of another type makes its cast throw.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;
import org.quamevik.server.dblayer.ResultSetMetaDataTransformer;

public class ExtendedDatasourceFacadeBean$AjcClosure65
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure65(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.validateRecordGrantSQL_aroundBody64((ExtendedDatasourceFacadeBean)args[0], (EntityMeta)state[1], (String)state[2], (ResultSetMetaDataTransformer)state[3]);
  }
}
