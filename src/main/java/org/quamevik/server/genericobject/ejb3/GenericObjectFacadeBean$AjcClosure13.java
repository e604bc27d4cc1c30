/*
 * Forwards a proceed call to getHistorical_aroundBody12 with a Long, a java.util.Date and a String
 * taken from state slots 1 to 3.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getHistorical} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure13 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure13(java.lang.Object[] args) {
    super(args);
  }

  /**
   * The bean comes from args[0], while every other argument comes from the state array captured
   * when the closure was built.
   */
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getHistorical_aroundBody12((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.lang.Long) state[1], (java.util.Date) state[2], (java.lang.String) state[3]);
  }
}
