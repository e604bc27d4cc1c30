/*
 * Around-advice closure whose run hands the bean from args[0] and the TreeNode from state[1] to
 * getSubNodesForDynamicTreeNode_aroundBody52 and returns the body's result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.TreeNode;

public class TreeNodeFacadeBean$AjcClosure53
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure53(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getSubNodesForDynamicTreeNode_aroundBody52((TreeNodeFacadeBean)args[0], (TreeNode)state[1]);
  }
}
