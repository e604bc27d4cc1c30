/*
 * Runs setBeanFactory_aroundBody0 when advice proceeds. The bean comes from the run argument array
 * and the BeanFactory from state[1], which was captured by the constructor.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#setBeanFactory} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {

  /**
   * AroundClosure stores this array as its state field, which run reads later. run never reads
   * slot 0 of it.
   */
  public GenericObjectFacadeBean$AjcClosure1(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.setBeanFactory_aroundBody0((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.springframework.beans.factory.BeanFactory) state[1]);
    // Null is returned because the call's result is not used, so proceeding through this closure
    // yields no value.
    return null;
  }
}
