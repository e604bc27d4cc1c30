/*
 * Around-advice closure whose run hands the bean in args[0], the EntityMeta in state[1] and the
 * UID in state[2] to getNucletContentEntryNode_aroundBody46 and returns its node.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.UID;

public class TreeNodeFacadeBean$AjcClosure47
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure47(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getNucletContentEntryNode_aroundBody46((TreeNodeFacadeBean)args[0], (EntityMeta)state[1], (UID)state[2]);
  }
}
