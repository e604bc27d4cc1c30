/*
 * Forwards a proceed call to getGenericObjectsChunk_aroundBody30 with a UID, a Set, a
 * CollectableSearchExpression, a ResultParams and a String from state slots 1 to 5.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGenericObjectsChunk} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure31 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure31(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // Here the Set comes before the search expression, unlike the getGenericObjects closures, so a
    // non-null state must follow this order or the casts fail.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGenericObjectsChunk_aroundBody30((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (java.util.Set) state[2], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[3], (org.quamevik.server.genericobject.searchcondition.ResultParams) state[4], (java.lang.String) state[5]);
  }
}
