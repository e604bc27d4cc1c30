/*
 * Around-advice closure that rebuilds the ten-argument call to
 * newGenericObjectTreeNode_aroundBody16 and returns the node it creates.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode;

public class TreeNodeFacadeBean$AjcClosure17
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Arguments are read from state[1] through state[9] in the body's parameter order; changing
    // the order would raise a ClassCastException or quietly swap same-typed values such as the
    // several Long or UID arguments.
    return TreeNodeFacadeBean.newGenericObjectTreeNode_aroundBody16((TreeNodeFacadeBean)args[0], (Long)state[1], (UID)state[2], (Long)state[3], (GenericObjectTreeNode.SystemRelationType)state[4], (GenericObjectTreeNode.RelationDirection)state[5], (String)state[6], (Long)state[7], (UID)state[8], (Long)state[9]);
  }
}
