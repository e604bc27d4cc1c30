/*
 * Around-advice closure whose run calls getTreeProvider_aroundBody12 on the TreeNodeFacadeBean in
 * args[0] and hands back whatever it returns.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class TreeNodeFacadeBean$AjcClosure13
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getTreeProvider_aroundBody12((TreeNodeFacadeBean)args[0]);
  }
}
