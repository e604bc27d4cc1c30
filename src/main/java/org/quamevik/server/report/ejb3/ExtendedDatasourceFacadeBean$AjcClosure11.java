/*
 * Resumes the bean's getDatasourcesForCurrentUser body for around advice; run takes the bean from
 * args[0] and reads nothing from the captured state, since that body has no parameters.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ExtendedDatasourceFacadeBean$AjcClosure11
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure11(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getDatasourcesForCurrentUser_aroundBody10((ExtendedDatasourceFacadeBean)args[0]);
  }
}
