/*
 * Forwards a proceed call to countGenericObjectRowsWithLimit_aroundBody34 with a UID, a
 * CollectableSearchExpression and a Long from state slots 1 to 3.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#countGenericObjectRowsWithLimit} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure35 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure35(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // The Long in state[3] stays boxed, so a null there is handed to the called method rather than
    // failing here.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.countGenericObjectRowsWithLimit_aroundBody34((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[2], (java.lang.Long) state[3]);
  }
}
