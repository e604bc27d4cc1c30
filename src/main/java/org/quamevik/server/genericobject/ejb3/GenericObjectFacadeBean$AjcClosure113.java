/*
 * Forwards a proceed call to attachDocumentToObject_aroundBody112, the variant that also takes a
 * UID. It reads the MasterDataVO from state[1] and the UID from state[2].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#attachDocumentToObject} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure113 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure113(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.attachDocumentToObject_aroundBody112((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.server.masterdata.valueobject.MasterDataVO) state[1], (org.quamevik.common.UID) state[2]);
    // Null is returned because the call is made only for its effect and its result is not kept.
    return null;
  }
}
