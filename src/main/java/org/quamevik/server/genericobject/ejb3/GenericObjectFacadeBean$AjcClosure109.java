/*
 * Forwards a proceed call to getStateByGenericObject_aroundBody108 and returns its result. It
 * passes the bean from args[0] and a Long from state[1].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getStateByGenericObject} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure109 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure109(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // A null in state[1] passes the cast and reaches the called method as a null Long.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getStateByGenericObject_aroundBody108((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.lang.Long) state[1]);
  }
}
