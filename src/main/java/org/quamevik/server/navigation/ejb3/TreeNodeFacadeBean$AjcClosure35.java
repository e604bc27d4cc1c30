/*
 * Around-advice closure that looks up the root through getRootNode_aroundBody34, using the bean
 * from args[0] and the AbstractTreeNode at state[1], and returns that result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.AbstractTreeNode;

public class TreeNodeFacadeBean$AjcClosure35
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure35(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getRootNode_aroundBody34((TreeNodeFacadeBean)args[0], (AbstractTreeNode)state[1]);
  }
}
