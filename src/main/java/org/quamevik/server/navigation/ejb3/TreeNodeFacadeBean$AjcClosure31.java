/*
 * Around-advice closure for the NucletContentTreeNode overload of getSubNodes: run forwards the
 * bean in args[0] and the node in state[1] to getSubNodes_aroundBody30 and returns its result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.nuclet.content.NucletContentTreeNode;

public class TreeNodeFacadeBean$AjcClosure31
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure31(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getSubNodes_aroundBody30((TreeNodeFacadeBean)args[0], (NucletContentTreeNode)state[1]);
  }
}
