/*
 * Resumes the Map-based getDefaultValue body for around advice. run casts nine captured values in
 * order, a UID, three Strings, a raw Map and four UIDs from state slots 1 to 9, with the bean from
 * args[0].
 */
package org.quamevik.server.report.ejb3;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class ExtendedDatasourceFacadeBean$AjcClosure45
  extends AroundClosure
{
  public ExtendedDatasourceFacadeBean$AjcClosure45(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return ExtendedDatasourceFacadeBean.getDefaultValue_aroundBody44((ExtendedDatasourceFacadeBean)args[0], (UID)state[1], (String)state[2], (String)state[3], (String)state[4], (Map)state[5], (UID)state[6], (UID)state[7], (UID)state[8], (UID)state[9]);
  }
}
