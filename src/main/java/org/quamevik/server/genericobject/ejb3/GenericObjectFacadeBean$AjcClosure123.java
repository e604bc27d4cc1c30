/*
 * Forwards a proceed call to getStateUIDs_aroundBody122 and returns its result. It passes a raw
 * Collection from state[1] and a UID from state[2].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getStateUIDs} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure123 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure123(java.lang.Object[] args) {
    super(args);
  }

  /**
   * The cast to raw Collection does not check element types, so wrong elements only surface once
   * the called method uses them.
   */
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getStateUIDs_aroundBody122((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.util.Collection) state[1], (org.quamevik.common.UID) state[2]);
  }
}
