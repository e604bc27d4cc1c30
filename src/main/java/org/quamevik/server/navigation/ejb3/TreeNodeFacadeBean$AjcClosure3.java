/*
 * Around-advice closure for setMasterDataTreeNodeFactory_aroundBody2: run passes the bean from
 * args[0] and the MasterDataTreeNodeFactory from state[1].
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.MasterDataTreeNodeFactory;

public class TreeNodeFacadeBean$AjcClosure3
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    TreeNodeFacadeBean.setMasterDataTreeNodeFactory_aroundBody2((TreeNodeFacadeBean)args[0], (MasterDataTreeNodeFactory)state[1]);
    // The setter body yields no value, so run returns null to fit its Object return type.
    return null;
  }
}
