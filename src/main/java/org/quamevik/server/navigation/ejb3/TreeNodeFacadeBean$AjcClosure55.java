/*
 * Around-advice closure for the MasterDataSearchResultTreeNode overload of getSubNodes: run
 * forwards the bean in args[0] and the node in state[1] to getSubNodes_aroundBody54 and returns
 * its result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.MasterDataSearchResultTreeNode;

public class TreeNodeFacadeBean$AjcClosure55
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure55(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getSubNodes_aroundBody54((TreeNodeFacadeBean)args[0], (MasterDataSearchResultTreeNode)state[1]);
  }
}
