/*
 * Around-advice closure for getSubnodes_aroundBody28: run combines the bean in args[0] with the
 * DefaultMasterDataTreeNode in state[1] and the Collection in state[2], returning the body's
 * result.
 */
package org.quamevik.server.navigation.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.DefaultMasterDataTreeNode;

public class TreeNodeFacadeBean$AjcClosure29
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure29(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The Collection cast is raw, so element types are not checked at this point.
    return TreeNodeFacadeBean.getSubnodes_aroundBody28((TreeNodeFacadeBean)args[0], (DefaultMasterDataTreeNode)state[1], (Collection)state[2]);
  }
}
