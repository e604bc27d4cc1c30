/*
 * Forwards a proceed call to create_aroundBody44 and returns its result. It passes a
 * GenericObjectWithDependantsVO from state[1] and a String from state[2].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#create} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure45 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure45(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // This create variant takes only the VO and a String, and a non-null state in the wrong slot
    // order fails its casts.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.create_aroundBody44((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO) state[1], (java.lang.String) state[2]);
  }
}
