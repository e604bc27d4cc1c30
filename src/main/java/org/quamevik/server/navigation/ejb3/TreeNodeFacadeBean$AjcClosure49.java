/*
 * Around-advice closure that builds a result through getDynamicTreeNode_aroundBody48, pairing the
 * bean in args[0] with the TreeNode at state[1] and the MasterDataVO at state[2], and returns that
 * result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.masterdata.valueobject.MasterDataVO;
import org.quamevik.server.navigation.treenode.TreeNode;

public class TreeNodeFacadeBean$AjcClosure49
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure49(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getDynamicTreeNode_aroundBody48((TreeNodeFacadeBean)args[0], (TreeNode)state[1], (MasterDataVO)state[2]);
  }
}
