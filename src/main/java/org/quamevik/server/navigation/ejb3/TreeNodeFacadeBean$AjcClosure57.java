/*
 * Around-advice closure for the EntitySearchResultTreeNode overload of getSubNodes: run forwards
 * the bean in args[0] and the node in state[1] to getSubNodes_aroundBody56 and returns its result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.EntitySearchResultTreeNode;

public class TreeNodeFacadeBean$AjcClosure57
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure57(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getSubNodes_aroundBody56((TreeNodeFacadeBean)args[0], (EntitySearchResultTreeNode)state[1]);
  }
}
