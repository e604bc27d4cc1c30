/*
 * Forwards a proceed call to attachDocumentToObject_aroundBody110 with the bean from args[0] and a
 * MasterDataVO from state[1].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#attachDocumentToObject} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure111 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure111(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.attachDocumentToObject_aroundBody110((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.server.masterdata.valueobject.MasterDataVO) state[1]);
    // Any value from the call is dropped, and null is returned to the advice that proceeded.
    return null;
  }
}
