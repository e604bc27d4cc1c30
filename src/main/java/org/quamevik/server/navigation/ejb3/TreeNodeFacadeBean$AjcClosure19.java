/*
 * Around-advice closure that runs getSubNodesForGenericObjectTreeNode_aroundBody18 for the bean in
 * args[0] and the GenericObjectTreeNode held in state[1], returning the body's result as an
 * Object.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode;

public class TreeNodeFacadeBean$AjcClosure19
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getSubNodesForGenericObjectTreeNode_aroundBody18((TreeNodeFacadeBean)args[0], (GenericObjectTreeNode)state[1]);
  }
}
