package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.nuclet.QuamevikInstanceTreeNode;

/**
 * Around-advice closure for the QuamevikInstanceTreeNode overload of getSubNodes. The node is read
 * from state[1].
 */
public class TreeNodeFacadeBean$AjcClosure43
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure43(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getSubNodes_aroundBody42((TreeNodeFacadeBean)args[0], (QuamevikInstanceTreeNode)state[1]);
  }
}
