/*
 * Around-advice closure whose run calls getEntityFacade_aroundBody6 on the TreeNodeFacadeBean in
 * args[0] and returns the facade it yields.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class TreeNodeFacadeBean$AjcClosure7
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getEntityFacade_aroundBody6((TreeNodeFacadeBean)args[0]);
  }
}
