/*
 * Around-advice closure that forwards to getMasterDataTreeNode_aroundBody22 and returns its
 * result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class TreeNodeFacadeBean$AjcClosure23
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[1] is passed on uncast as a plain Object, and state[4] holds a boxed Boolean that
    // Conversions.booleanValue unwraps into the primitive boolean the body expects.
    return TreeNodeFacadeBean.getMasterDataTreeNode_aroundBody22((TreeNodeFacadeBean)args[0], state[1], (UID)state[2], (UID)state[3], Conversions.booleanValue(state[4]));
  }
}
