/*
 * Around-advice closure that calls getParent_aroundBody36 with the bean from args[0], the
 * AbstractTreeNode from state[1] and the EntityTreeViewVO from state[2], returning its result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityTreeViewVO;
import org.quamevik.server.navigation.treenode.AbstractTreeNode;

public class TreeNodeFacadeBean$AjcClosure37
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure37(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getParent_aroundBody36((TreeNodeFacadeBean)args[0], (AbstractTreeNode)state[1], (EntityTreeViewVO)state[2]);
  }
}
