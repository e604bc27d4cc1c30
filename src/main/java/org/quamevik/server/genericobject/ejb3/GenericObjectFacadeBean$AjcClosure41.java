/*
 * Forwards a proceed call to create_aroundBody40, passing only the bean from args[0] and the
 * GenericObjectWithDependantsVO from state[1].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#create} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure41 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure41(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // A null in state[1] passes the cast and reaches create_aroundBody40 as a null VO.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.create_aroundBody40((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.server.genericobject.valueobject.GenericObjectWithDependantsVO) state[1]);
  }
}
