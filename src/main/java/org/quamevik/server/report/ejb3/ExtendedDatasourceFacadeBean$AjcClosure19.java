/*
 * Resumes updateResourceForVLP for around advice: run reads the bean from args[0], the
 * EntityObjectVO from state slot 1 and the ValuelistProviderVO from slot 2, and returns what
 * updateResourceForVLP_aroundBody18 gives back.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.report.valueobject.ValuelistProviderVO;

public class ExtendedDatasourceFacadeBean$AjcClosure19
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure19(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.updateResourceForVLP_aroundBody18((ExtendedDatasourceFacadeBean)args[0], (EntityObjectVO)state[1], (ValuelistProviderVO)state[2]);
  }
}
