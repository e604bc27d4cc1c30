/*
 * Forwards a proceed call to getGenericObjectsWithDependantsTransport_aroundBody16, the widest
 * call in these closures. It passes six values from state slots 1 to 6 after the bean from
 * args[0].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGenericObjectsWithDependantsTransport} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure17 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure17(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // The Boolean in state[6] stays boxed, unlike the closures that unbox with
    // Conversions.booleanValue, so a null there reaches the called method.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGenericObjectsWithDependantsTransport_aroundBody16((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[2], (java.util.Set) state[3], (java.util.Set) state[4], (java.lang.String) state[5], (java.lang.Boolean) state[6]);
  }
}
