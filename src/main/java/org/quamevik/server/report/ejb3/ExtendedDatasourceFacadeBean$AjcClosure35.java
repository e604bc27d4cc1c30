/*
 * Resumes getDynamicTasklist for around advice: the bean comes from args[0] and the UID from state
 * slot 1, and the body's return value is passed straight back.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure35
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure35(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getDynamicTasklist_aroundBody34((ExtendedDatasourceFacadeBean)args[0], (UID)state[1]);
  }
}
