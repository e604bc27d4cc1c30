/*
 * Forwards a proceed call to findAttributeByGoAndAttributeId_aroundBody114 and returns its result.
 * After the bean from args[0] it passes a Long from state[1] and a UID from state[2].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#findAttributeByGoAndAttributeId} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure115 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure115(java.lang.Object[] args) {
    super(args);
  }

  /**
   * The state slots must hold the Long before the UID. If a non-null pair is swapped, the casts
   * fail with ClassCastException.
   */
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.findAttributeByGoAndAttributeId_aroundBody114((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.lang.Long) state[1], (org.quamevik.common.UID) state[2]);
  }
}
