/*
 * Around-advice closure for the NucletTreeNode overload of getSubNodes: run passes the bean from
 * args[0] and the node from state[1] to getSubNodes_aroundBody26 and returns its result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.nuclet.NucletTreeNode;

public class TreeNodeFacadeBean$AjcClosure27
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure27(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getSubNodes_aroundBody26((TreeNodeFacadeBean)args[0], (NucletTreeNode)state[1]);
  }
}
