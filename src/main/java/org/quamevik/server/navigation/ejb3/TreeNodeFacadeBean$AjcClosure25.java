/*
 * Around-advice closure that forwards to getSubFormEntryTreeNode_aroundBody24 and returns the node
 * it yields.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class TreeNodeFacadeBean$AjcClosure25
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure25(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[1] goes through as an uncast Object, state[4] is cast to Long, and the boxed flag in
    // state[5] is unwrapped by Conversions.booleanValue into a primitive boolean.
    return TreeNodeFacadeBean.getSubFormEntryTreeNode_aroundBody24((TreeNodeFacadeBean)args[0], state[1], (UID)state[2], (UID)state[3], (Long)state[4], Conversions.booleanValue(state[5]));
  }
}
