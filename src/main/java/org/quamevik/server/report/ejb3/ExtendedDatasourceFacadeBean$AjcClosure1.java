/*
 * Lets around advice on the bean's get method proceed: run hands the bean from args[0] and the UID
 * kept in state slot 1 to get_aroundBody0 and returns its result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure1
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure1(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.get_aroundBody0((ExtendedDatasourceFacadeBean)args[0], (UID)state[1]);
  }
}
