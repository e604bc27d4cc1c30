/*
 * Around-advice closure for importNodes_aroundBody60: run passes the bean from args[0], a UID from
 * state[1], an uncast Object from state[2] and a raw Collection from state[3].
 */
package org.quamevik.server.navigation.ejb3;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.UID;

public class TreeNodeFacadeBean$AjcClosure61
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure61(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    TreeNodeFacadeBean.importNodes_aroundBody60((TreeNodeFacadeBean)args[0], (UID)state[1], state[2], (Collection)state[3]);
    // The import body returns nothing, so run returns null.
    return null;
  }
}
