/*
 * Around-advice closure whose run calls getMetaProvider_aroundBody0 on the TreeNodeFacadeBean
 * passed as args[0] and returns that result unchanged.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class TreeNodeFacadeBean$AjcClosure1
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getMetaProvider_aroundBody0((TreeNodeFacadeBean)args[0]);
  }
}
