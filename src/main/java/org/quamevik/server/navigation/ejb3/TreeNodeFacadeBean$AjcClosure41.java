/*
 * Around-advice closure whose run passes the bean from args[0] and the NucletTreeNode stored in
 * state[1] to getNucletContent_aroundBody40 and returns what it produces.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.nuclet.NucletTreeNode;

public class TreeNodeFacadeBean$AjcClosure41
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure41(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getNucletContent_aroundBody40((TreeNodeFacadeBean)args[0], (NucletTreeNode)state[1]);
  }
}
