/*
 * Forwards a proceed call to getGenericObjectIdsNoCheck_aroundBody22 and returns its result. It
 * passes a UID from state[1] and a CollectableSearchExpression from state[2].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGenericObjectIdsNoCheck} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure23 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure23(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // args[0] is cast to the bean type, so a run array with another type in slot 0 fails with
    // ClassCastException before the call.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGenericObjectIdsNoCheck_aroundBody22((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], (org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression) state[2]);
  }
}
