/*
 * Forwards a proceed call to create_aroundBody36 and returns its result. It passes a
 * GenericObjectWithDependantsVO from state[1] and a raw Set from state[2].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#create} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure37 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure37(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // Every create closure reads the VO from state[1]. They differ only in the extra slots that
    // follow and in which create_aroundBody method they call.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.create_aroundBody36((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO) state[1], (java.util.Set) state[2]);
  }
}
