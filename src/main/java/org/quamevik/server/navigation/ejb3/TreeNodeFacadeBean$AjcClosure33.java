/*
 * Around-advice closure for isTraceParents_aroundBody32, evaluated for the bean in args[0] and the
 * AbstractTreeNode in state[1].
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.navigation.treenode.AbstractTreeNode;

public class TreeNodeFacadeBean$AjcClosure33
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure33(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body returns a primitive boolean, which Conversions.booleanObject boxes because run must
    // return an Object to the surrounding advice.
    return Conversions.booleanObject(TreeNodeFacadeBean.isTraceParents_aroundBody32((TreeNodeFacadeBean)args[0], (AbstractTreeNode)state[1]));
  }
}
