/*
 * Resumes getDynamicTasklists for around advice; its body takes no parameters, so run reads only
 * the bean from args[0] and leaves the captured state untouched.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class ExtendedDatasourceFacadeBean$AjcClosure37
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure37(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getDynamicTasklists_aroundBody36((ExtendedDatasourceFacadeBean)args[0]);
  }
}
