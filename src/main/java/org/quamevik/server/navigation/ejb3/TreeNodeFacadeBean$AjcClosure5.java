/*
 * Around-advice closure for setMetaProvider_aroundBody4: run takes the bean from args[0] and the
 * MetaProvider from state[1].
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.common.MetaProvider;

public class TreeNodeFacadeBean$AjcClosure5
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    TreeNodeFacadeBean.setMetaProvider_aroundBody4((TreeNodeFacadeBean)args[0], (MetaProvider)state[1]);
    // The wrapped setter has no result, so null is returned.
    return null;
  }
}
