/*
 * Forwards a proceed call to getRestrictedNumberOfGenericObjectsTransport_aroundBody18 with a UID,
 * a CollectableSearchExpression, a Set, a String and a Long from state slots 1 to 5.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getRestrictedNumberOfGenericObjectsTransport} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure19 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure19(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // The Long in state[5] is passed boxed, so a null there reaches the called method instead of
    // failing in this closure.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getRestrictedNumberOfGenericObjectsTransport_aroundBody18((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[2], (java.util.Set) state[3], (java.lang.String) state[4], (java.lang.Long) state[5]);
  }
}
