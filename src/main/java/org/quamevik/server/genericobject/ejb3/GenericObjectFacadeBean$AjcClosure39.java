/*
 * Forwards a proceed call to create_aroundBody38 with a GenericObjectWithDependantsVO, a Set and a
 * String from state slots 1 to 3.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#create} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure39 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure39(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // Compared with the create_aroundBody36 closure, this one also reads a String from state[3].
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.create_aroundBody38((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO) state[1], (java.util.Set) state[2], (java.lang.String) state[3]);
  }
}
