/*
 * Forwards a proceed call to getGOMeta_aroundBody118. It uses the same argument layout as the
 * getGOMeta_aroundBody116 closure but calls a different method.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGOMeta} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure119 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure119(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // State slots 1 to 4 are cast, in that order, to Long, UID, String and JoinPoint before the
    // call is made.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGOMeta_aroundBody118((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.lang.Long) state[1], (org.quamevik.common.UID) state[2], (java.lang.String) state[3], (org.aspectj.lang.JoinPoint) state[4]);
  }
}
