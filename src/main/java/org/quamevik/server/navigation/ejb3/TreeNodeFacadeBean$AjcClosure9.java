/*
 * Around-advice closure for setEntityFacade_aroundBody8: run takes the bean from args[0] and the
 * EntityFacadeBean stored in state[1] at construction.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.masterdata.ejb3.EntityFacadeBean;

public class TreeNodeFacadeBean$AjcClosure9
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    TreeNodeFacadeBean.setEntityFacade_aroundBody8((TreeNodeFacadeBean)args[0], (EntityFacadeBean)state[1]);
    // The setter body produces no value, so null is returned to the caller of run.
    return null;
  }
}
