/*
 * Around-advice closure that forwards to getGenericObjectTreeNode_aroundBody14 and returns its
 * node.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class TreeNodeFacadeBean$AjcClosure15
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The bean comes from args[0], while the Long and UID arguments are read from state[1] and
    // state[2], captured when the closure was built.
    return TreeNodeFacadeBean.getGenericObjectTreeNode_aroundBody14((TreeNodeFacadeBean)args[0], (Long)state[1], (UID)state[2]);
  }
}
