/*
 * Resumes getSchemaColumns for around advice. run reads the bean from args[0], then a Table from
 * state slot 1 and a UID from slot 2, and returns what getSchemaColumns_aroundBody28 produces.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.common.database.query.definition.Table;

public class ExtendedDatasourceFacadeBean$AjcClosure29
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure29(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getSchemaColumns_aroundBody28((ExtendedDatasourceFacadeBean)args[0], (Table)state[1], (UID)state[2]);
  }
}
