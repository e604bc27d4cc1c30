/*
 * Forwards a proceed call to findRelationsByGenericObjectId_aroundBody102 and returns whatever it
 * returns. It passes the bean from args[0] and a Long from state[1].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#findRelationsByGenericObjectId} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure103 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure103(java.lang.Object[] args) {
    super(args);
  }

  /**
   * The bean comes from the run arguments, not from state, so a different args[0] changes which
   * instance receives the call.
   */
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.findRelationsByGenericObjectId_aroundBody102((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.lang.Long) state[1]);
  }
}
