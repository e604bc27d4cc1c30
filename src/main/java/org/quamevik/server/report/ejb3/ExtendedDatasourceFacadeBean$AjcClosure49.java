/*
 * Resumes the one-argument getColumns body for around advice, passing the bean from args[0] and
 * the String in state slot 1 to getColumns_aroundBody48 and returning its result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ExtendedDatasourceFacadeBean$AjcClosure49
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure49(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getColumns_aroundBody48((ExtendedDatasourceFacadeBean)args[0], (String)state[1]);
  }
}
