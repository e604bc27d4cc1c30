/*
 * Around-advice closure that calls getExpandedTreeWithSearch_aroundBody62 with the bean from
 * args[0], the DefaultMasterDataTreeNode in state[1] and the search String in state[2], returning
 * its result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.DefaultMasterDataTreeNode;

public class TreeNodeFacadeBean$AjcClosure63
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure63(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getExpandedTreeWithSearch_aroundBody62((TreeNodeFacadeBean)args[0], (DefaultMasterDataTreeNode)state[1], (String)state[2]);
  }
}
