/*
 * Forwards a proceed call to getGOMeta_aroundBody116 with a Long, a UID, a String and an AspectJ
 * JoinPoint taken from state slots 1 to 4.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getGOMeta} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure117 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure117(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // The JoinPoint in state[4] is passed through unchanged, so the called method sees the join
    // point stored with the closure state.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getGOMeta_aroundBody116((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.lang.Long) state[1], (org.quamevik.common.UID) state[2], (java.lang.String) state[3], (org.aspectj.lang.JoinPoint) state[4]);
  }
}
