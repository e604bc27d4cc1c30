/*
 * Forwards a proceed call to getGenericObjects_aroundBody14 and returns the result unchanged. It
 * passes a UID, a CollectableSearchExpression and a raw Set taken from state slots 1 to 3.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGenericObjects} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure15 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure15(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // Only types are checked here, so a null in any of these slots passes its cast and reaches the
    // called method.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGenericObjects_aroundBody14((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[2], (java.util.Set) state[3]);
  }
}
