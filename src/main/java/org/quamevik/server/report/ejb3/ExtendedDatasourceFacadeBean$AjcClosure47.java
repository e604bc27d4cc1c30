/*
 * Resumes getColumnsFromVLP for around advice: the bean comes from args[0], a UID from state slot
 * 1 and a raw Class from slot 2, and the body's result is returned.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure47
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure47(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getColumnsFromVLP_aroundBody46((ExtendedDatasourceFacadeBean)args[0], (UID)state[1], (Class)state[2]);
  }
}
