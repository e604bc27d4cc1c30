/*
 * Resumes validateDynTasklistRule for around advice: run casts args[0] to the bean, state slot 1
 * to a String and slot 2 to a raw Transformer, then returns the body's result.
 */
package org.quamevik.server.report.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.collection.Transformer;

public class ExtendedDatasourceFacadeBean$AjcClosure61
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure61(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.validateDynTasklistRule_aroundBody60((ExtendedDatasourceFacadeBean)args[0], (String)state[1], (Transformer)state[2]);
  }
}
