/*
 * Forwards a proceed call to create_aroundBody42 with a GenericObjectWithDependantsVO, a String
 * and a boolean taken from state slots 1 to 3.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#create} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure43 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure43(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // state[3] is unboxed with Conversions.booleanValue because the call takes a primitive boolean
    // in that position.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.create_aroundBody42((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO) state[1], (java.lang.String) state[2], org.aspectj.runtime.internal.Conversions.booleanValue(state[3]));
  }
}
