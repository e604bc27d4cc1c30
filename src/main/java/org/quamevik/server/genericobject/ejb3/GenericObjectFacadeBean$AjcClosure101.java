/*
 * Forwards a proceed call to findRelations_aroundBody100 and returns its result unchanged. The
 * bean comes from args[0], and two Long values and a String come from state slots 1 to 3.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#findRelations} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure101 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure101(java.lang.Object[] args) {
    super(args);
  }

  /**
   * run never reads state slot 0. A state entry of the wrong type fails its cast with
   * ClassCastException before the call.
   */
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.findRelations_aroundBody100((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.lang.Long) state[1], (java.lang.String) state[2], (java.lang.Long) state[3]);
  }
}
