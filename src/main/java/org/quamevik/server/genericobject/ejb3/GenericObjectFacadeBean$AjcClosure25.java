/*
 * Forwards a proceed call to getGenericObjectIds_aroundBody24 with a UID and a
 * CollectableSearchExpression from state slots 1 and 2.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGenericObjectIds} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure25 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure25(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // run reads only slots 1 and 2 of state and passes on the called method's result unchanged.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGenericObjectIds_aroundBody24((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[2]);
  }
}
