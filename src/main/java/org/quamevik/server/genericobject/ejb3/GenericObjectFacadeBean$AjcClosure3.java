/*
 * Forwards a proceed call to getMetaData_aroundBody2, which takes only the bean from args[0], so
 * no captured state is passed on.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getMetaData} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure3 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure3(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // Whatever the called method returns goes back unchanged to the advice that proceeded.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getMetaData_aroundBody2((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0]);
  }
}
