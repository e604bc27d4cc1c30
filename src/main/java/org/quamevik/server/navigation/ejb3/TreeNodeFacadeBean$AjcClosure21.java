/*
 * Around-advice closure that calls getNucletTreeNode_aroundBody20 with the bean from args[0] and
 * the UID stored at state[1] when the closure was constructed.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class TreeNodeFacadeBean$AjcClosure21
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getNucletTreeNode_aroundBody20((TreeNodeFacadeBean)args[0], (UID)state[1]);
  }
}
