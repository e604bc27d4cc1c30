/*
 * Resumes the two-argument getColumns body for around advice, with the bean from args[0], a String
 * from state slot 1 and a raw Class from slot 2.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ExtendedDatasourceFacadeBean$AjcClosure51
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure51(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getColumns_aroundBody50((ExtendedDatasourceFacadeBean)args[0], (String)state[1], (Class)state[2]);
  }
}
