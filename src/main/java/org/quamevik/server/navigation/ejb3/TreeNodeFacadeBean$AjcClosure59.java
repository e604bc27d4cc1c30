/*
 * Around-advice closure that calls getSubNodesForSubFormTreeNode_aroundBody58 with the bean from
 * args[0], the TreeNode from state[1] and the MasterDataVO from state[2], returning the body's
 * result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.quamevik.server.navigation.treenode.TreeNode;

public class TreeNodeFacadeBean$AjcClosure59
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure59(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getSubNodesForSubFormTreeNode_aroundBody58((TreeNodeFacadeBean)args[0], (TreeNode)state[1], (MasterDataVO)state[2]);
  }
}
