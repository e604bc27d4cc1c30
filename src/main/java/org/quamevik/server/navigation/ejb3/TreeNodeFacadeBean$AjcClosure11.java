/*
 * Around-advice closure for setTreeProvider_aroundBody10: run takes the bean from args[0] and the
 * TreeMetaProvider from state[1], the array handed to the constructor.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.metadata.TreeMetaProvider;

public class TreeNodeFacadeBean$AjcClosure11
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    TreeNodeFacadeBean.setTreeProvider_aroundBody10((TreeNodeFacadeBean)args[0], (TreeMetaProvider)state[1]);
    // The body being wrapped returns nothing, so run returns null to satisfy its Object signature.
    return null;
  }
}
