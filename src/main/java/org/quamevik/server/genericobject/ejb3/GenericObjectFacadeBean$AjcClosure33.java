/*
 * Forwards a proceed call to countGenericObjectRows_aroundBody32 and returns its result as an
 * Object. It passes a UID from state[1] and a CollectableSearchExpression from state[2].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#countGenericObjectRows} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure33 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure33(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // The result goes back unchanged, and no conversion is applied to it here.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.countGenericObjectRows_aroundBody32((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[2]);
  }
}
