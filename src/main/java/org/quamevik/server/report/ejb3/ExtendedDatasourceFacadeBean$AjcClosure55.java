/*
 * Resumes getBooleanRepresentationInSQL for around advice: the bean comes from args[0] and a boxed
 * Boolean from state slot 1, and the body's result is returned as is.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ExtendedDatasourceFacadeBean$AjcClosure55
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure55(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getBooleanRepresentationInSQL_aroundBody54((ExtendedDatasourceFacadeBean)args[0], (Boolean)state[1]);
  }
}
