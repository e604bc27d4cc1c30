/*
 * Around-advice closure that calls getAvailableNucletContents_aroundBody44 on the bean in args[0];
 * it reads no other arguments and returns the body's result.
 */
package org.quamevik.server.navigation.ejb3;

import org.aspectj.runtime.internal.AroundClosure;

public class TreeNodeFacadeBean$AjcClosure45
  extends AroundClosure
{
  public TreeNodeFacadeBean$AjcClosure45(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TreeNodeFacadeBean.getAvailableNucletContents_aroundBody44((TreeNodeFacadeBean)args[0]);
  }
}
