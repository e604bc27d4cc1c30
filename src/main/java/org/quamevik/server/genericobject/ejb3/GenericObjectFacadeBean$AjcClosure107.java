/*
 * Forwards a proceed call to getModuleContainingGenericObject_aroundBody106 and returns the result
 * as is. args[0] is cast to the bean and state[1] to Long.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getModuleContainingGenericObject} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure107 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure107(java.lang.Object[] args) {
    super(args);
  }

  /**
   * Every run reuses the arguments captured when the closure was built, and only the target comes
   * from the call.
   */
  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getModuleContainingGenericObject_aroundBody106((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (java.lang.Long) state[1]);
  }
}
